/*
 * Pairs each operator kind with a string code and display label.
 */
package app.operator

enum class OperatorType(val code: String, val label: String) {
    Null("-1", ""),
    None("0", ""),
    Mci("1", "همراه اول"),
    Mtn("3", "ایرانسل"),
    Taliya("4", "تالیا"),
    Rightel("5", "رایتل");

    companion object
}
