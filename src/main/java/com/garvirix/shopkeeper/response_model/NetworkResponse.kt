package com.garvirix.shopkeeper.response_model

import okhttp3.ResponseBody

/**
 * The state of one call as observers see it: loading, success with its data, no data, or failure
 * with an error code and/or a message to show.
 */
class NetworkResponse<out T> private constructor(
    val state: StateEnum,
    val data: T? = null,
    val error: ErrorEnum? = null,
    val message: String? = null
) {

    fun isSuccess(): Boolean = state == StateEnum.STATE_SUCCESS

    enum class StateEnum {
        STATE_LOADING,
        STATE_SUCCESS,
        STATE_FAILURE,
        STATE_NO_DATA,
        IN_SUFFICIENT_PERMISSION
    }

    enum class ErrorEnum {
        ERROR_NO_SUBSCRIPTION,
        ERROR_UN_AUTHORIZED,
        ERROR_NO_INTERNET_CONNECTION,
        ERROR_INVALID_EMAIL,
        ERROR_FILE_NOT_FOUND,
        ERROR_ACCOUNT_NOT_ENABLED,
        USER_ALREADY_EXIST
    }

    companion object {
        fun <T> buildLoading(): NetworkResponse<T> = NetworkResponse(StateEnum.STATE_LOADING)

        fun <T> buildNoData(): NetworkResponse<T> = NetworkResponse(StateEnum.STATE_NO_DATA)

        fun <T> buildPermissionInSufficient(): NetworkResponse<T> =
            NetworkResponse(StateEnum.IN_SUFFICIENT_PERMISSION)

        /** A failure carrying only a message to show (also used for plain notices). */
        fun <T> buildErrorMsgLocal(message: String?): NetworkResponse<T> =
            NetworkResponse(StateEnum.STATE_FAILURE, message = message)

        fun <T> build(data: T?): NetworkResponse<T> = NetworkResponse(StateEnum.STATE_SUCCESS, data)

        fun <T> build(error: ErrorEnum): NetworkResponse<T> =
            NetworkResponse(StateEnum.STATE_FAILURE, error = error)

        fun <T> build(exception: Exception?): NetworkResponse<T> =
            NetworkResponse(StateEnum.STATE_FAILURE, message = exception?.localizedMessage)

        /** An unsuccessful HTTP answer: its body is the message. */
        fun <T> build(errorBody: ResponseBody?): NetworkResponse<T> =
            NetworkResponse(StateEnum.STATE_FAILURE, message = errorBody?.string())
    }
}
