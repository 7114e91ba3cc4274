/*
 * Turns the request's drawable into a bitmap through the interceptor and wraps it in a
 * BitmapDrawable built from the context's resources. It returns a new DrawableResult that keeps
 * the request's sampling flag, data source and cache key.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import coil.intercept.EngineInterceptor

class DrawableDecodeSuspend(
    val interceptor: EngineInterceptor,
    val request: DrawableResult,
    val fetcher: RequestOptions,
    val fetchers: List<Any?>,
    val options: LoadListener,
    val context: LoadRequest,
) {
    suspend fun decode(): DrawableResult? {
        val bitmap = interceptor.convertDrawableToBitmap(request.drawable, fetcher, fetchers)

        // Only an empty list leads to a result
        if (fetchers.isNotEmpty()) {
            // If the first entry is null, a NullPointerException is thrown; any other non-empty
            // list goes to Failures.unreachable.
            if (fetchers[0] == null) {
                throw NullPointerException()
            }
            Failures.unreachable()
            return null
        }

        val resources = context.context.resources
        val finalDrawable = BitmapDrawable(resources, bitmap)

        return DrawableResult(
            finalDrawable,
            request.isSampled,
            request.dataSource,
            request.cacheKey
        )
    }
}
