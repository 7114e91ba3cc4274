/*
 * Lets any thread show a toast: the call only posts, and the handler's looper later shows it.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.widget.Toast

object ToastUtil {
    /** Shows a short toast on the given handler's thread. */
    @JvmStatic
    fun showToast(context: Context, text: String, handler: Handler) {
        handler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
