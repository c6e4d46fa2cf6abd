package app.base

import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.Path

/**
 * Reads the content of this path as text using the default or the specified [charset].
 */
fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    InputStreamReader(Files.newInputStream(this), charset).use(InputStreamReader::readText)
