/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalratix.appnovel.ui.activity;

public class ActivityPlaceholder {
}
