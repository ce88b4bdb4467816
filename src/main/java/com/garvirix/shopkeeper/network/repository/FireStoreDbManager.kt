/*
 * Uploads a local file to Firebase Storage and reports progress and the final download URL through
 * FileUploadCompleteListener. uploadImage starts the upload; on success it hands the same task to
 * getDownloadUrl, which chains a download-URL request onto it. Both calls wrap their work in
 * isUserLoggedIn, which runs the given block at once in every branch, so the upload goes ahead
 * whether or not anyone is signed in.
 */
package com.garvirix.shopkeeper.network.repository

import android.net.Uri

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.FileUploadCompleteListener
import com.garvirix.shopkeeper.utils.MyLogger

import java.io.File

object FireStoreDbManager {

    fun uploadImage(filePath: File, firebasePath: String, fileUploadCompleteListener: FileUploadCompleteListener) {
        isUserLoggedIn {
            val storage = FirebaseStorage.getInstance()
            // Create a storage reference from our app
            val storageReference = storage.reference

            // firebasePath is relative to the root of the default bucket.
            val fileReference = storageReference.child(firebasePath)

            val uploadTask = fileReference.putFile(Uri.fromFile(filePath))

            uploadTask.addOnSuccessListener {
                getDownloadUrl(fileReference, uploadTask, fileUploadCompleteListener)
            }.addOnFailureListener { exc ->
                MyLogger.d(exc)
                // Failure is reported as false with an empty path.
                fileUploadCompleteListener.onFileUploadCompleted(false, "")
            }.addOnProgressListener { snapshot ->
                val prog = snapshot.bytesTransferred * 100.0 / snapshot.totalByteCount
                val progress = prog.toInt()
                fileUploadCompleteListener.onProgressUpdate(progress)
                MyLogger.d("uploading progress " + progress)
            }
        }
    }

    /**
     * Called only after the upload succeeds, so continueWithTask runs its block right away on the
     * finished task.
     */
    internal fun getDownloadUrl(storageRef: StorageReference, uploadTask: UploadTask, fileUploadCompleteListener: FileUploadCompleteListener) {
        isUserLoggedIn {
            uploadTask.continueWithTask { task ->
                if (!task.isSuccessful) {
                    MyLogger.d(task.exception)
                    if (task.exception != null) {
                        // Throwing makes the chained task fail, so the complete listener below
                        // takes its failure branch.
                        throw task.exception!!
                    }
                }

                // Returning this Task makes the chain resolve to the file's download Uri.
                storageRef.downloadUrl
            }.addOnCompleteListener {
                if (it.isSuccessful) {
                    val downloadUri = it.result
                    fileUploadCompleteListener.onFileUploadCompleted(true, downloadUri.toString())
                } else {
                    fileUploadCompleteListener.onFileUploadCompleted(false, "")
                }
            }
        }
    }

    /**
     * Passes the user only when the sign-in is not anonymous; an anonymous or missing user gives
     * null.
     */
    private fun isUserLoggedIn(authenticateListener: CallbackListenerFirebaseUser?) {

        val fireAuth = FirebaseAuth.getInstance()
        if (fireAuth.currentUser != null) {

            if (fireAuth.currentUser!!.isAnonymous) {
                authenticateListener?.onAuthSuccess(null)
            } else {
                authenticateListener?.onAuthSuccess(fireAuth.currentUser)
            }
        } else {
            authenticateListener?.onAuthSuccess(null)
        }
    }


}
