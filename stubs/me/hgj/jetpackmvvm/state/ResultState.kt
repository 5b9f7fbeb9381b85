// Stand-in for JetpackMvvm's ResultState: the outcome of a request as a value for LiveData.
package me.hgj.jetpackmvvm.state

sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: Throwable) : ResultState<Nothing>()
}
