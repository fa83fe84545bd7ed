/*
 * Declares an empty class whose only constructor is private, so nothing creates it.
 */
package app.auth2

class UtilityHolder private constructor() {
}
