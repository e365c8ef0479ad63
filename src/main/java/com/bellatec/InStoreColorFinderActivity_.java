package com.bellatec;

/** AndroidAnnotations-style subclass: the class the colour wall starts. */
public final class InStoreColorFinderActivity_ extends InStoreColorFinderActivity {
}
