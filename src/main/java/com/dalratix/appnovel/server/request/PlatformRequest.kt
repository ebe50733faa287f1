/*
 * Wraps a single mutable publishPlatform string for a server request.
 */
package com.dalratix.appnovel.server.request

class PlatformRequest(var publishPlatform:String)
