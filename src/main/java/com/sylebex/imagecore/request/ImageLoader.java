/*
 * Adds no members of its own; any ImageLoader is just a RequestListener.
 */
package com.sylebex.imagecore.request;

public interface ImageLoader extends RequestListener {
}
