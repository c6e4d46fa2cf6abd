// Stand-in for the maker's in-house logger: log modes.
package logging

enum class LogMode { DEBUG }
