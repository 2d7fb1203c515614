// Stand-in for model.ErrorResponse of the private "SE module" SDK (not published anywhere): the
// OAuth-style error body an API gateway answers with, read by Gson.
package model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null
)
