package com.zaldanor.app.common

import com.zaldanor.base.server.factory.ServerConfigInterface

class ServerConfig : ServerConfigInterface {
    /**
     * All API calls resolve relative to this base URL, which ends in a slash.
     */
    override fun apiUrl(): String {
        return System.getProperty(SERVER_URL_PROPERTY) ?: "https://api.zoo-lens.example/"
    }

    override fun noHttps(): Boolean {
        return false
    }

    /**
     * Always reports debug mode to the server layer.
     */
    override fun isDebug(): Boolean {
        return true
    }

    companion object {
        /** A setting that, when given, points the API and the S3 uploads at another server, e.g. a local one. */
        const val SERVER_URL_PROPERTY = "app.server.url"

        //服务条款和隐私政策
        const val PRIVACY_POLICY = "https://api.zoo-lens.example/clientH5/data_policy.html"
        const val TERM_SERVICE_URL = "https://api.zoo-lens.example/clientH5/terms_service_page.html"
        const val DATA_MANAGEMENT = "https://api.zoo-lens.example/clientH5/data_management.html"
        const val CORPORATE_URL = "https://api.zoo-lens.example/clientH5/collaboration.html"


        fun newInstance(): ServerConfig {
            return ServerConfig()
        }
    }
}
