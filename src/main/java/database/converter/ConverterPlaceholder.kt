/*
 * Declares an empty class with no members, so no code in it runs.
 */
package database.converter

class ConverterPlaceholder
