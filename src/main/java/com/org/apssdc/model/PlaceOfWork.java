package com.org.apssdc.model;

/**
 * Nested object of LoginResult; none of its values are read.
 */
public class PlaceOfWork {
}
