/*
 * Requests ranking data for a given RankType through ServerConnector and wraps the reply in
 * Resource.success; one shared instance is created lazily under a lock on first access.
 */
package com.zaldanor.data.repository

import com.zaldanor.base.model.Resource
import com.zaldanor.base.server.ServerConnector
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import io.reactivex.Observable

class RankRepository private constructor() {
    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RankRepository()
        }
    }

    fun getRankData(rankType: RankType) : Observable<Resource<GetRankDataMessage>> {
        return ServerConnector.sendMessage(GetRankDataMessage(rankType))
            .map { Resource.success(it) }
    }
}
