// Stand-in for the ad service's request, which this build does not have: it carries nothing.
package com.google.ads;

/**
 * Has no members, unlike the real class, whose keyword and testing options are missing here.
 */
public class AdRequest {
}
