/*
 * Holds the String.format templates for the start URL; each has its own placeholder count and
 * order, which the calls in EltaTiaApplication must match.
 */
package com.eltatia.eltatia;

public class Global {

    public static final String URL_MISTER_AUTO = "http://%s.m.carparts.example/%s/?origin=app&ua=android&detectedCountry=%s&detectedLanguage=%s";
    public static final String URL_MISTER_AUTO_LANGUAGE = "http://co.uk.m.carparts.example/en/language?origin=app&ua=android&detectedCountry=%s&detectedLanguage=%s";
    public static final String URL_MISTER_AUTO_SUBDOMAIN = "http://com.%s.m.carparts.example";

}
