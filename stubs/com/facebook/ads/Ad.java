// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

public interface Ad {
}
