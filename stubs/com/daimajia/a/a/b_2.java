/*
 * Stand-in for the view-animation library's techniques, in the shrunk form the app calls.
 */
package com.daimajia.a.a;

public enum b_2 {
    SlideInUp
}
