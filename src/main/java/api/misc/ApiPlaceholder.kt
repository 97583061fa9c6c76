/*
 * Declares an empty class with no members, state or behavior.
 */
package api.misc

class ApiPlaceholder
