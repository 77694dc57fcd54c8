// Stand-in for the AdMob ad service: no network; a load delivers a plain test ad on the main thread.
package f6;

/** Native ad options; a_2 is their builder. */
public class b_2 {
    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
