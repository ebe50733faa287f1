/*
 * Declares an empty class with no fields or methods.
 */
package com.dalratix.libservice.component.web;

public class EmptyWebHelper {
}
