/*
 * Wraps a result callback as a function object that forwards each result unchanged.
 */
package app.elneria

class AuthResultCallback(val callback: (Result<String>) -> Unit) :
    (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        callback(result)
    }
}
