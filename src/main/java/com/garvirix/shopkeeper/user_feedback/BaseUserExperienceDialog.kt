/*
 * Dialog base applying the feedback style; a null context throws immediately.
 */
package com.garvirix.shopkeeper.user_feedback

import android.app.Dialog
import android.content.Context

import com.garvirix.shopkeeper.R

open class BaseUserExperienceDialog(context: Context?) : Dialog(context!!, R.style.UserFeedbackDialog)
