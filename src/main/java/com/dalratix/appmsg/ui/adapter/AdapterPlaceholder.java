/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalratix.appmsg.ui.adapter;

public class AdapterPlaceholder{
}
