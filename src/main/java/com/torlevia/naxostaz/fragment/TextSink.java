/*
 * Contract for objects that append text to a builder and can be reset.
 */
package com.torlevia.naxostaz.fragment;

public interface TextSink {

    void fill(StringBuilder builder);

    void reset();

}
