package app.ui.actions

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network.AppDataFetchModel
import app.network.ApiSubscriber
import app.network.ApiClient
import app.catalog.model.AppInstallStatus
import app.catalog.model2.MediaItem
import app.catalog.sort.ShareImagesFragment
import app.home.data.SessionState
import app.util.AppUtils
import app.util.DialogUtils
import app.util.ShareFileUploader
import app.util.Toasts
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/**
 * Companion helpers for support chat, links and image sharing. Codes 9000 and 9001 are checked
 * again in showShareDialog.
 */
class ShareHelper(val mFragmentContext: ShareImagesFragment) {

    companion object {

        /**
         * Unknown channels do nothing. Only "orders" with a non-empty orderId sends a tagged
         * message first; the default empty orderId just opens the filtered list.
         */
        fun openSupportChannel(context: Context, channel: String, orderId: String = "") {
            when (channel) {

                "orders" -> {
                    if (orderId.isNotEmpty()) {
                        Freshchat.sendMessage(
                            context, FreshchatMessage().setTag(channel)
                                .setMessage("I want help with my order #" + orderId)
                        )
                    }
                    val tags = arrayListOf(channel)
                    val options = ConversationOptions()
                    options.filterByTags(tags, "Address")
                    Freshchat.showConversations(context, options)

                }

                "faq" -> {
                    val tags = arrayListOf(channel)
                    val options = ConversationOptions()
                    options.filterByTags(tags, "FAQ's")
                    Freshchat.showConversations(context, options)
                }

                "general" -> {
                    val tags = arrayListOf(channel)
                    val options = ConversationOptions()
                    options.filterByTags(tags, "General")
                    Freshchat.showConversations(context, options)
                }

                "address"->{
                    val tags = arrayListOf(channel)
                    val options = ConversationOptions()
                    options.filterByTags(tags, "Address")
                    Freshchat.showConversations(context, options)
                }

                "catalog"->{
                    val tags = arrayListOf(channel)
                    val options = ConversationOptions()
                    options.filterByTags(tags, "Catalog")
                    Freshchat.showConversations(context, options)
                }
            }
        }

        fun sendWhatsAppMessage(context:Context, number:String, message:String){
            val intent = Intent(Intent.ACTION_MAIN)
            intent.action = Intent.ACTION_VIEW
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=$number&text=$message")
            // Falls back to a toast with the number when no installed app resolves the link.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }else{
                Toasts.show(context,"Please call us on $number",Toast.LENGTH_LONG)
            }
        }

        /**
         * Walks baseContext through ContextWrapper layers until a BaseActivity turns up; null
         * input, or a chain ending elsewhere, gives null.
         */
        fun findBaseActivity(context: Context?): BaseActivity? {
            if (context != null) {
                if (context is BaseActivity) {
                    return context
                } else if (context is ContextWrapper) {
                    return findBaseActivity(context.baseContext)
                }
            }
            return null
        }

        fun showConversations(context:Context) {
            Freshchat.showConversations(context)
        }

        /**
         * Without storage permission, the arguments are parked in SessionState and the permission
         * is requested with code 1003; nothing is shown on this call.
         */
        fun shareImages(
            context: Context,
            listOfImages: ArrayList<MediaItem>,
            productId: String,
            description: String
        ) {

            var isPermissionAllowed = true

            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isPermissionAllowed = false
                SessionState.instance.imageList = listOfImages
                SessionState.instance.productId = productId
                SessionState.instance.description = description
                // context must be a BaseActivity here or the cast throws. Both branches make the
                // same request; the rationale case only adds a toast.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context as BaseActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Toasts.show(
                        context,
                        context.getString(R.string.storage_access_permission),
                        Toast.LENGTH_LONG
                    )
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1003
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1003
                    )
                }
            }

            if (isPermissionAllowed) {
                val packageManger = context.packageManager
                val appInstallStatus = AppInstallStatus().apply {
                    whatsappInstalled = isPackageInstalled("com.whatsapp", packageManger)
                    whatsappBusinessInstalled = isPackageInstalled("com.whatsapp.w4b", packageManger)
                    facebookInstalled = isPackageInstalled("com.facebook.katana", packageManger)
                    facebookLiteInstalled = isPackageInstalled("com.facebook.lite", packageManger)
                    facebookMessengerInstalled = isPackageInstalled("com.facebook.orca", packageManger)
                    instagramInstalled = isPackageInstalled("com.instagram.android", packageManger)
                }
               // The dialog needs a fragment manager, so other contexts show nothing even with
               // permission.
               if (context is BaseActivity){
                   ShareImagesFragment.newInstance(listOfImages, productId, appInstallStatus, description).apply {
                       show(context.supportFragmentManager, tag)
                   }
               }
            }
        }

        /**
         *  method to start image download functionality
         */
        fun startImageDownload(
            fragment: ShareImagesFragment,
            context: Context,
            images: ArrayList<MediaItem>,
            productId: String,
            shareDescription: String,
            packageName: String
        ) {
            // A set drops videos and duplicate URLs; its iteration order is not the list order.
            val imageList = HashSet<String>()
            for (image in images) {
                if (!image.video) {
                    imageList.add(image.largeImage)
                }
            }
            // An empty packageName means download only; any other value shares to that package
            // afterwards.
            val task = ImageDownloadTask(
                fragment,
                context,
                imageList,
                shareDescription,
                packageName,
                packageName != "",
                productId
            )
            // The pool executor lets this run alongside other AsyncTasks instead of queueing on
            // the serial one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    *imageList.toTypedArray()
                )
            else task.execute(*imageList.toTypedArray())
        }

        private fun shareToPackage(
            fragment: ShareImagesFragment,
            context: Context,
            uris: ArrayList<Uri?>,
            packegName: String
        ) {
            val whatsappIntent = Intent()
            whatsappIntent.setPackage(packegName)
            whatsappIntent.action = Intent.ACTION_SEND_MULTIPLE
            // These two packages get single-item ACTION_SEND. For com.instagram.android the first
            // URI, put under the same key, replaces the list.
            if (packegName == "com.instagram.android" || packegName == "com.facebook.orca") {
                whatsappIntent.action = Intent.ACTION_SEND
            }
            whatsappIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            if (!uris.isNullOrEmpty() && packegName == "com.instagram.android") {
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
            }
            whatsappIntent.type = "image/*"
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The two com.whatsapp packages start for result so showShareDialog can follow up by
            // code. They skip the resolve check; other packages get a toast when nothing matches.
            if (packegName == "com.whatsapp") {
                // A detached fragment has no activity, so nothing starts.
                fragment.activity?.startActivityForResult(
                    whatsappIntent,
                    9000
                )
            } else if (packegName == "com.whatsapp.w4b") {
                fragment.activity?.startActivityForResult(whatsappIntent, 9001)
            } else {
                val resInfoList = context.packageManager.queryIntentActivities(
                    whatsappIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (!resInfoList.isNullOrEmpty()) {
                    fragment.activity?.startActivity(whatsappIntent)
                } else {
                    Toasts.show(context, "No app available to share", Toast.LENGTH_SHORT)
                }
            }
        }

        /**
         * Acts only for 9000 or 9001 with non-blank clipboard text, offering to send that text to
         * the same app.
         */
        fun showShareDialog(context: Context, requestCode: Int) {
            val shareText = AppUtils.getClipboardText(context)
            if (requestCode == 9000 || requestCode == 9001) {

                if (!shareText.isNullOrEmpty() && !shareText.trim().isBlank()) {
                    DialogUtils.showAlertDialog(
                        context as BaseActivity,
                        context.getString(R.string.share_description_now),
                        shareText.trim().toString(),
                        true, context.getString(R.string.yes),
                        ShareIntentClickListener(
                            requestCode,
                            shareText,
                            context
                        ), context.getString(R.string.no), dismissClickListener
                    )
                }
            }
        }

        /**
         * Flags 0 since only existence matters; a missing package throws NameNotFoundException,
         * mapped to false.
         */
        fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Any other request code leaves the package unset, so the system picks the receiver.
         */
        class ShareIntentClickListener internal constructor(
            private val requestCode: Int,
            private val shareText: CharSequence,
            private val context: Context
        ) : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                dialogInterface.dismiss()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                if (requestCode == 9000) {
                    sendIntent.setPackage("com.whatsapp")
                } else if (requestCode == 9001) sendIntent.setPackage("com.whatsapp.w4b")

                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText.trim())

                // Nothing starts if the wrapper chain holds no BaseActivity.
                findBaseActivity(context)?.startActivity(sendIntent)
            }
        }

        private var dismissClickListener =
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }

        /**
         * Downloads each URL into the app folder and turns each file into a URI through
         * ShareFileUploader. It then shares or reports on the main thread.
         */
        class ImageDownloadTask constructor(
            private val mFragmentContext: ShareImagesFragment,
            private val context: Context,
            result: HashSet<String>,
            private val shareDescription: String,
            private val packageName: String,
            private val shareAfterDownload: Boolean,
            private val productId: String
        ) : AsyncTask<String, Int, Long>() {

            private var progressDialog: ProgressDialog? = null
            private var totalCount: Int = result.size
            private var downloadedUris: ArrayList<Uri?> = ArrayList()

            override fun onPreExecute() {
                progressDialog = ProgressDialog(context)
                with(progressDialog) {
                    this?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    this?.setTitle("Downloading Images")
                    this?.max = totalCount
                    this?.progress = totalCount
                    this?.show()
                }
            }

            override fun onProgressUpdate(vararg progress: Int?) {
                // progress[0] is the number of items done, published from doInBackground.
                progressDialog!!.progress = progress[0]!!
            }

            override fun doInBackground(vararg urls: String?): Long {
                var total: Long = 0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    // An empty VM policy replaces any process-wide StrictMode VM checks, including
                    // file URI exposure detection.
                    StrictMode.setVmPolicy(
                        StrictMode.VmPolicy.Builder().build()
                    )
                }
                val dir = File(
                    Environment.getExternalStorageDirectory().path + File.separator + "Brightcart"
                )

                // If the folder can't be made, no URL is processed and onPostExecute gets 0 with
                // no URIs.
                if (dir.exists() || dir.mkdirs()) {
                    // The loop doesn't wait for this result, which only updates SessionState.
                    ApiClient.fetchProductImages(context, productId).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(object :
                            ApiSubscriber<AppDataFetchModel>(context, false) {
                            override fun onComplete() {
                            }

                            override fun onNext(t: AppDataFetchModel) {
                                if (t.success) {
                                    SessionState.instance.appInstallStatus = t.appInstallStatus
                                }
                            }
                        })
                    // Count now follows the vararg array, which holds the same set contents.
                    totalCount = urls.size
                    for ((count, sUrl) in urls.withIndex()) {
                        try {
                            var enocudIntermediateUrl: String
                            // The name is an MD5 of the last path segment for video-bucket URLs,
                            // else of the text after "resize/". E.g. .../resize/a/b.jpg gives
                            // md5("a/b.jpg") + ".jpg". A URL lacking "resize/" throws and is
                            // skipped.
                            if (urls[count]!!.contains("brightcart-catalog-videos"))
                                enocudIntermediateUrl =
                                    AppUtils.md5(urls[count]!!.split("/").last())
                            else enocudIntermediateUrl =
                                AppUtils.md5(urls[count]!!.split("resize/")[1])
                            var extention = ""
                            // The extension is whatever follows the last dot in the whole URL;
                            // none is added when no dot lies past index 0.
                            val lastIndex = urls[count]!!.lastIndexOf(".")
                            if (lastIndex > 0) {
                                extention = "." + urls[count]!!.substring(lastIndex + 1)
                            }
                            val pathname =
                                dir.absolutePath + File.separator + enocudIntermediateUrl + extention
                            val f = File(pathname)
                            // An earlier copy with the same name is removed before writing.
                            if (f.exists()) {
                                f.delete()
                            }
                            total += downloadFile(URL(sUrl), pathname)

                            val compressedFile = File(pathname)
                            val uploader = ShareFileUploader(compressedFile, context)
                            // take() blocks this worker until the uploader supplies a URI.
                            val uri = uploader.uriQueue.take() as Uri
                            downloadedUris.add(uri)
                            publishProgress(count + 1)
                        } catch (e: Exception) {
                            Log.e("SHARE", e.message)
                        }
                        // Cancellation is checked after each item, so the current download
                        // finishes first.
                        if (isCancelled) break
                    }
                }
                return total
            }

            override fun onPostExecute(result: Long?) {
                progressDialog!!.dismiss()
                // The description goes to the clipboard while the fragment is attached;
                // showShareDialog reads clipboard text back later.
                this.mFragmentContext.context?.let {
                    AppUtils.copyToClipboard(
                        it,
                        this.shareDescription,
                        context.getString(R.string.description_copied_successfully)
                    )
                }
                if (this.shareAfterDownload) {
                    this.mFragmentContext.activity?.applicationContext?.let {
                        shareToPackage(mFragmentContext, it, this.downloadedUris, this.packageName)
                    }
                } else this.mFragmentContext.activity?.let {
                    Toasts.show(
                        it,
                        context.getString(R.string.downloaded_to_alippo_album),
                        Toast.LENGTH_LONG
                    )
                }
                // Dismissing with state loss allowed, since this can run after the host saved its
                // state.
                this.mFragmentContext.dismissAllowingStateLoss()
            }

            /**
             * Copies in 2 KB chunks; flush and fd.sync put the bytes on disk before the file is
             * read back.
             */
            @Throws(IOException::class)
            fun downloadFile(url: URL, destinationFilePath: String): Int {
                val inputStream = url.openStream()
                val fos = FileOutputStream(destinationFilePath)
                val buffer = ByteArray(2048)
                var length = inputStream.read(buffer)
                while (length != -1) {
                    fos.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }

                fos.flush()
                fos.fd.sync()

                inputStream.close()
                fos.close()

                return length
            }

        }
    }

}
