/*
 * Empty marker type that every presenter's view must implement.
 */
package com.eltatia.eltatia.scene.base.presenter

interface IView
