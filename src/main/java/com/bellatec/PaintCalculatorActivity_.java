package com.bellatec;

/** AndroidAnnotations-style subclass: the class the app starts for the paint calculator. */
public final class PaintCalculatorActivity_ extends PaintCalculatorActivity {
}
