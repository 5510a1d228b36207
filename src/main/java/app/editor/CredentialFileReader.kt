/*
 * Loads the file's bytes and the credentials' data, then on the IO dispatcher builds an
 * UploadCoroutine from them plus the context and wrapped callback, and calls n(Unit) on it.
 */
package app.editor

import android.content.Context
import com.renlefen.ai.net.data.OSSCredentialsBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialFileReader(
    private val context: Context,
    private val file: File,
    private val credentials: OSSCredentialsBean,
    private val callback: ((Any?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bytes: ByteArray = file.readBytes()
        // Null data throws NullPointerException before any upload.
        val data = credentials.data!!

        withContext(Dispatchers.IO) {
            UploadCoroutine(context, data, null, callback?.let { cb -> k8.l_2 { cb(it) } }, bytes).n(Unit)
        }
    }
}
