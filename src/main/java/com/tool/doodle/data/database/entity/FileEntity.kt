/*
 * Defines the row shape of doodle_files. An id of 0 lets Room generate the key on insert. Deletion
 * and sync fields start out not deleted and not synced, and a blank content hash matches the
 * default that MIGRATION_2_3 gives to older rows.
 */
package com.tool.doodle.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index name must equal the one created in MIGRATION_2_3, so that migrated and freshly created
 * databases pass Room's schema check.
 */
@Entity(
    tableName = "doodle_files",
    indices = [Index(value = ["content_hash"], name = "index_doodle_files_content_hash")]
)
/**
 * The defaultValue of '' on content_hash mirrors the column's DEFAULT '' in the migration.
 */
data class FileEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "file_name")
    val fileName: String,

    @ColumnInfo(name = "drawing_data")
    val drawingData: String,

    @ColumnInfo(name = "background_color")
    val backgroundColor: Int,

    @ColumnInfo(name = "page_count")
    val pageCount: Int,

    @ColumnInfo(name = "current_page_index")
    val currentPageIndex: Int,

    @ColumnInfo(name = "file_size")
    val fileSize: Long,

    @ColumnInfo(name = "version")
    val version: Int,

    @ColumnInfo(name = "app_version")
    val appVersion: String?,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,

    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean = false,

    @ColumnInfo(name = "deleted_at")
    val deletedAt: Long? = null,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = false,

    @ColumnInfo(name = "cloud_id")
    val cloudId: String? = null,

    @ColumnInfo(name = "last_sync_at")
    val lastSyncAt: Long? = null,

    @ColumnInfo(name = "content_hash", defaultValue = "''")
    val contentHash: String = ""
)
