/*
 * Marker type bounding which views a presenter can attach.
 */
package fr.melteren.toolkit.presenter

interface IView
