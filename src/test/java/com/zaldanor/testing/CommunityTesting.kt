package com.zaldanor.testing

import server.Store

/** An item of owner's waiting for a name, shown to the community unless published is false. */
fun communityItem(owner: Store.User, published: Boolean = true): Store.Item =
    serverItem(owner).apply { uid = null; name = null; status = 0; this.published = published }
