/*
 * Exposes two fixed integer constants for use elsewhere.
 */
package app.ui;

// Attribute resource ids.
public final class AttrIds {
        public static final int firstAttrId = 2130772000;

/**
 * One greater than firstAttrId.
 */
public static final int secondAttrId = 2130772001;

}
