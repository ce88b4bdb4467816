package com.garvirix.shopkeeper.network.repository

import android.app.Application

import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.repository.BaseRepository

import javax.inject.Inject

class DeletedRecordsRepository @Inject constructor(context: Application) : BaseRepository(context) {

    fun addNewRecord(slug: String, entityType: EntityTypeEnum, deleteTypeHard: DeletionTypeEnum){

    }
}
