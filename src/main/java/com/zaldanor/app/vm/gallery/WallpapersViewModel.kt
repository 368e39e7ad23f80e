/*
 * Supplies the paging base class with homepage wallpapers from GalleryRepository, one request per
 * page. Each item is keyed by homepageId, and parseData turns a null response into a null list.
 * Liking a wallpaper goes through the shared collect endpoint and updates the tapped Homepage
 * object in place. It then posts the raw response to the CollectMessage observable.
 * selectedPosition holds an Int for observers.
 */
package com.zaldanor.app.vm.gallery

import androidx.lifecycle.MutableLiveData
import com.zaldanor.app.vm.PageableViewModel
import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.data.repository.GalleryRepository
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class WallpapersViewModel : PageableViewModel<GetHomepagesMessage, Homepage>() {

    override fun getItemClass(): Class<Homepage> {
        return Homepage::class.java
    }

    override fun getApiClass(): Class<GetHomepagesMessage> {
        return GetHomepagesMessage::class.java
    }

    override fun loadData(page: Int): Observable<Resource<GetHomepagesMessage>> {
        return GalleryRepository.instance.getHomePages(page)
    }

    override fun parseData(data: GetHomepagesMessage?): List<Homepage>? {
        return data?.homepages
    }

    override fun getItemId(item: Homepage): Any {
        return item.homepageId
    }

    /**
     * The server's isCollected decides the new state, and collectCount moves by one: a count of 10
     * becomes 11 when collected and 9 when not. A null response counts as not collected. Errors go
     * only to ErrorHandler, so CollectMessage observers get nothing on failure.
     */
    fun like(wallpaper: Homepage): Disposable {
        return GalleryRepository.instance
            .collect(wallpaper.homepageId.toString(), CollectType.TypeHomepage)
            .subscribe({ resource ->
                val collected = resource?.data?.isCollected == true
                wallpaper.isCollected = collected
                wallpaper.collectCount += if (!collected) -1 else 1
                getObservable(CollectMessage::class.java).value = resource
            }, { e ->
                ErrorHandler.handleError<Nothing>(e)
            })
    }

    val selectedPosition = MutableLiveData<Int>()
}
