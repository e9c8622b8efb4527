package com.torsazo.android.common.json;

/**
 * Stand-in for the maker's JSON library marker: a type that may be turned into JSON. No member is
 * called.
 */
public interface JsonBean {
}
