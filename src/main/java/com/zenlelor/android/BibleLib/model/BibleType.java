/*
 * Testament tag for a whole bible and for each of its books.
 */
package com.zenlelor.android.BibleLib.model;

/**
 * Old Testament, New Testament, or a bible holding both.
 */
public enum BibleType {
    OT, NT, OTNT
}
