package com.garvirix.shopkeeper.fcm_db

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.garvirix.shopkeeper.constents.Constents1

/**
 * Where the app's data lives on the servers: Realtime Database nodes, and Storage paths for photos,
 * database backups and the backup metadata file.
 */
object FirebaseInstanceProvider {
    private const val NODE_USERS = Constents1.DATA_USERS
    private const val NODE_FIREBASE_USERS = Constents1.DATA_FIREBASE_USERS
    private const val NODE_BACKUP_METADATA = Constents1.BACKUP_METADATA_DIR
    private const val NODE_FIREBASE_BACKUP_METADATA = "Firebase" + Constents1.BACKUP_METADATA_DIR

    /** Legacy user records, keyed by the EasyAES-encrypted email. */
    fun getUsersPath(): DatabaseReference = FirebaseDatabase.getInstance().getReference(NODE_USERS)

    /** User records keyed by Firebase uid. */
    fun getFirebaseUsers(): DatabaseReference = FirebaseDatabase.getInstance().getReference(NODE_FIREBASE_USERS)

    /** Legacy backup metadata, keyed by the user id. */
    fun getBackupMetadata(): DatabaseReference = FirebaseDatabase.getInstance().getReference(NODE_BACKUP_METADATA)

    /** Backup metadata keyed by Firebase uid. */
    fun getFirebaseBackupMetadata(): DatabaseReference =
        FirebaseDatabase.getInstance().getReference(NODE_FIREBASE_BACKUP_METADATA)

    /** Storage path of the user's backup metadata file. */
    fun getBackupMetadataDir(uid: String?): String =
        "${Constents1.BACKUP_METADATA_DIR}/$uid/${Constents1.BACKUP_METADATA_FILE_NAME}"

    /** Storage folder of the user's database backups. */
    fun getDbBackupPath(userId: String?): String = "${Constents1.DB_BACKUP}/$userId"

    /** Storage folder of profile photos; a file name is appended. */
    fun getUserPhotosPath(): String = "${Constents1.DB_PHOTOS}/"
}
