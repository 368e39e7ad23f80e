/*
 * An empty class; instances hold no state and differ only by their type.
 */
package com.zaldanor.data.events

class WallpaperChangedEvent
