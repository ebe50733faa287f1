/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.dalratix.libservice.server.impl.bean;

public class NullResult {
}
