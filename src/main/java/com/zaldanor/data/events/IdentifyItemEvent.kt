/*
 * Carries a single Item as the payload of an event.
 */
package com.zaldanor.data.events

import com.mirivex.generatedAPI.api.model.Item

class IdentifyItemEvent(val item: Item)
