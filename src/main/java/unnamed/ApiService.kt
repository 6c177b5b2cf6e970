package unnamed

/**
 * The HTTP API of the account in use: the client, and the base URL and token read from the
 * settings on each call. Pinboard's token goes as the auth_token parameter, Linkding's in the
 * Authorization header. A token that the service refuses is reported to the unauthorized handler.
 */
class ApiService(
    @JvmField val client: HttpClient,
    @JvmField val settings: DatabaseImpl,
    @JvmField val linkding: Boolean,
    @JvmField val unauthorized: UnauthorizedHandler? = null,
) {
    suspend fun call(
        method: HttpMethod,
        path: String,
        parameters: List<Pair<String, String>> = emptyList(),
        body: String? = null,
    ): HttpResponse {
        val builder = RequestBuilder()
        val base = if (linkding) settings.linkdingInstanceUrl.trimEnd('/') + "/api/" else settings.pinboardApiBaseUrl
        UrlUtils.buildUrl(builder.url, base.trimEnd('/') + "/" + path)
        if (linkding) {
            HeaderUtils.addHeader(builder, "Authorization", "Token " + settings.linkdingToken)
        } else {
            builder.url.parameter("auth_token", settings.pinboardToken)
            builder.url.parameter("format", "json")
        }
        parameters.forEach { (name, value) -> builder.url.parameter(name, value) }
        builder.setMethod(method)
        body?.let { builder.setBody(it, "application/json") }
        val response = PreparedRequest(builder, client).execute()
        if (response.status().statusCode in unauthorizedCodes) unauthorized?.report()
        if (!response.status().isSuccessful()) throw HttpException(response.status().statusCode, builder.url.build())
        return response
    }
}
