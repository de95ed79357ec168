/*
 * An empty final class with no fields or methods.
 */
package com.eltatia.eltatia;

public final class App_ComponentTreeDeps {
}
