/*
 * Holds one package-visible int field, image, with an empty constructor.
 */
package com.valtevex.newcalendar;

public class Model {
    public Model() {
    }
    int image;
}
