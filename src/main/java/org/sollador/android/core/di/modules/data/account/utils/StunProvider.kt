/*
 * Content provider that holds no data: onCreate returns true so it loads, query, insert and
 * getType return null, and delete and update report zero affected rows for any uri.
 */
package org.sollador.android.core.di.modules.data.account.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class StunProvider : ContentProvider() {

	override fun onCreate() = true

	override fun getType(uri: Uri): String? = null

	override fun delete(uri: Uri, JsInterfaceWrapper: String?, strings: Array<String>?) = 0

	override fun insert(uri: Uri, contentValues: ContentValues?): Uri? = null

	override fun query(
		uri: Uri,
		projection: Array<String>?,
		selection: String?,
		selectionArgs: Array<String>?,
		sortOrder: String?
	): Cursor? = null

	override fun update(
		uri: Uri,
		contentValues: ContentValues?,
		s: String?,
		strings: Array<String>?
	) = 0

}
