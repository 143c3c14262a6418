/*
 * Room access object for the doodle_files table. Most reads hide rows flagged is_deleted. Deleting
 * happens in two stages: softDelete flags a row with a timestamp, and restoreFile clears the flag.
 * Flagged rows are removed later by cleanupExpiredDeletes, or at once by hardDelete.
 */
package com.tool.doodle.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tool.doodle.data.database.entity.FileEntity

@Dao
interface FileDao {

    /**
     * Only live rows are returned, newest first.
     */
    @Query("SELECT * FROM doodle_files WHERE is_deleted = 0 ORDER BY created_at DESC")
    suspend fun getAllFiles(): List<FileEntity>

    @Query("SELECT * FROM doodle_files ORDER BY created_at DESC")
    suspend fun getAllFilesIncludingDeleted(): List<FileEntity>

    @Query("SELECT * FROM doodle_files WHERE id = :id")
    suspend fun getFileById(id: Long): FileEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM doodle_files WHERE id = :id)")
    suspend fun exists(id: Long): Boolean

    /**
     * A primary key clash throws instead of overwriting.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(file: FileEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIgnore(file: FileEntity): Long

    @Update
    suspend fun update(file: FileEntity)

    /**
     * REPLACE deletes any conflicting row and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(files: List<FileEntity>)

    suspend fun upsert(file: FileEntity) {
        // Try INSERT IGNORE; if row already exists (id conflict), UPDATE instead
        val id = insertIgnore(file)
        // For example, if a row with id 5 already exists, insertIgnore skips it and returns -1, so
        // update overwrites row 5 by primary key.
        if (id == -1L) {
            update(file)
        }
    }

    /**
     * If several live rows share a hash, an arbitrary one is returned. Rows migrated without a
     * hash all share the empty hash.
     */
    @Query("SELECT * FROM doodle_files WHERE content_hash = :hash AND is_deleted = 0 LIMIT 1")
    suspend fun getFileByContentHash(hash: String): FileEntity?

    @Query("UPDATE doodle_files SET is_deleted = 1, deleted_at = :deletedAt WHERE id = :id")
    suspend fun softDelete(id: Long, deletedAt: Long)

    @Query("UPDATE doodle_files SET is_deleted = 0, deleted_at = NULL WHERE id = :id")
    suspend fun restoreFile(id: Long)

    @Query("DELETE FROM doodle_files WHERE id = :id")
    suspend fun hardDelete(id: Long)

    /**
     * The cutoff is strict: a row deleted at 1000 is removed by expiryTime 2000 but not by 1000.
     * Flagged rows with a null deleted_at are never removed.
     */
    @Query("DELETE FROM doodle_files WHERE is_deleted = 1 AND deleted_at IS NOT NULL AND deleted_at < :expiryTime")
    suspend fun cleanupExpiredDeletes(expiryTime: Long)
}
