// Stand-in for the Google Drive v3 REST server behind google_utils/DriveServiceHelper (Drive cannot be
// reached from here). The served google-api-services-drive client runs unchanged on top of this
// google-http-client HttpTransport, which answers its calls in process from a local folder per Google
// account (files dir, stub_services/google_drive/<account>): files create (metadata only, or resumable media
// upload in one or more chunks), list (by space, newest first), get (metadata or alt=media with byte ranges)
// and delete, permission create, and batch requests of those calls. A file's links are its local file:// path.
package com.garvirix.shopkeeper.google_utils

import android.content.Context
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.HttpTransport
import com.google.api.client.http.LowLevelHttpRequest
import com.google.api.client.http.LowLevelHttpResponse
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPInputStream

class LocalDriveTransport(private val root: File) : HttpTransport() {

    constructor(context: Context, accountName: String?) :
        this(File(context.filesDir, "stub_services/google_drive/" + (accountName ?: "default").replace(Regex("[^A-Za-z0-9@._-]"), "_")))

    private val indexFile = File(root, "index.json")
    private val blobs = File(root, "blobs")
    private val uploads = File(root, "uploads")

    override fun supportsMethod(method: String) = method in setOf("GET", "POST", "PUT", "PATCH", "DELETE")

    override fun buildRequest(method: String, url: String): LowLevelHttpRequest = LocalRequest(method, url)

    private inner class LocalRequest(private val method: String, private val url: String) : LowLevelHttpRequest() {
        private val headers = HashMap<String, String>()

        override fun addHeader(name: String, value: String) {
            headers[name.lowercase(Locale.ROOT)] = value
        }

        override fun execute(): LowLevelHttpResponse {
            val raw = ByteArrayOutputStream().also { streamingContent?.writeTo(it) }.toByteArray()
            val body = if (contentEncoding == "gzip") GZIPInputStream(ByteArrayInputStream(raw)).readBytes() else raw
            contentType?.let { headers["content-type"] = it }
            return synchronized(this@LocalDriveTransport) { serve(method, GenericUrl(url), headers, body) }
        }
    }

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String? = JSON,
                        val headers: List<Pair<String, String>> = emptyList()) : LowLevelHttpResponse() {
        override fun getContent(): InputStream = ByteArrayInputStream(body)
        override fun getContentEncoding(): String? = null
        override fun getContentLength() = body.size.toLong()
        override fun getContentType() = type
        override fun getStatusLine() = "HTTP/1.1 $status $reasonPhrase"
        override fun getStatusCode() = status
        override fun getReasonPhrase() = REASONS[status] ?: "Error"
        override fun getHeaderCount() = headers.size
        override fun getHeaderName(index: Int) = headers[index].first
        override fun getHeaderValue(index: Int) = headers[index].second
    }

    private fun serve(method: String, url: GenericUrl, headers: Map<String, String>, body: ByteArray): Reply {
        val path = url.rawPath.trimEnd('/')
        val files = "/drive/v3/files"
        return when {
            path == "/batch/drive/v3" || path == "/batch" -> batch(headers["content-type"], body)
            path == "/upload/drive/v3/files" && url.getFirst("upload_id") != null -> uploadChunk(url.getFirst("upload_id").toString(), headers, body)
            path == "/upload/drive/v3/files" && method == "POST" -> startUpload(url, body)
            path == files && method == "POST" -> created(store(metadata(body), null))
            path == files && method == "GET" -> list(url)
            path.startsWith("$files/") && path.endsWith("/permissions") && method == "POST" -> permission(path.removePrefix("$files/").removeSuffix("/permissions"), body)
            path.startsWith("$files/") -> {
                val id = path.removePrefix("$files/")
                when (method) {
                    "GET" -> if (url.getFirst("alt") == "media") download(id, headers["range"]) else metadataOf(id)
                    "DELETE" -> delete(id)
                    else -> error(405, "Method $method is not allowed here")
                }
            }
            else -> error(404, "No such Drive call: $method $path")
        }
    }

    // ---- files ----

    private fun index(): JsonObject = readJson(indexFile)

    private fun metadata(body: ByteArray): JsonObject =
        if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject

    /** Stores metadata (and the content, when given) as a new file and returns its metadata. */
    private fun store(meta: JsonObject, content: File?): JsonObject {
        val index = index()
        val id = UUID.randomUUID().toString().replace("-", "")
        val now = timestamp()
        val file = JsonObject()
        for ((key, value) in meta.entrySet()) if (key != "id") file.add(key, value)
        file.addProperty("id", id)
        file.addProperty("kind", "drive#file")
        if (!file.has("name")) file.addProperty("name", "Untitled")
        if (!file.has("mimeType")) file.addProperty("mimeType", if (content != null) "application/octet-stream" else "application/vnd.google-apps.folder")
        if (!file.has("parents")) file.add("parents", JsonArray().apply { add("root") })
        file.addProperty("createdTime", now)
        file.addProperty("modifiedTime", now)
        if (content != null) {
            blobs.mkdirs()
            val blob = File(blobs, id)
            if (!content.renameTo(blob)) {
                content.copyTo(blob, overwrite = true)
                content.delete()
            }
            file.addProperty("size", blob.length().toString())
            file.addProperty("webContentLink", "file://" + blob.absolutePath)
            file.addProperty("webViewLink", "file://" + blob.absolutePath)
        }
        index.add(id, file)
        writeJson(indexFile, index)
        return file
    }

    private fun list(url: GenericUrl): Reply {
        val spaces = url.getFirst("spaces")?.toString()?.split(",")?.map { it.trim() } ?: listOf("drive")
        val pageSize = (url.getFirst("pageSize")?.toString()?.toIntOrNull() ?: 100).coerceIn(1, 1000)
        val start = url.getFirst("pageToken")?.toString()?.toIntOrNull() ?: 0
        val all = index().entrySet().map { it.value.asJsonObject }
            .filter { file ->
                val inAppData = file.getAsJsonArray("parents")?.any { it.asString == "appDataFolder" } == true
                (inAppData && "appDataFolder" in spaces) || (!inAppData && "drive" in spaces)
            }
            .sortedByDescending { it.get("modifiedTime").asString }
        val page = all.drop(start).take(pageSize)
        val result = JsonObject()
        result.addProperty("kind", "drive#fileList")
        result.add("files", JsonArray().apply { page.forEach { add(it) } })
        if (start + pageSize < all.size) result.addProperty("nextPageToken", (start + pageSize).toString())
        return json(200, result)
    }

    private fun metadataOf(id: String): Reply {
        val file = index().getAsJsonObject(id) ?: return notFound(id)
        return json(200, file)
    }

    private fun download(id: String, range: String?): Reply {
        if (!index().has(id)) return notFound(id)
        val blob = File(blobs, id)
        if (!blob.isFile) return error(403, "Only files with binary content can be downloaded")
        val bytes = blob.readBytes()
        val match = range?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) } ?: return Reply(200, bytes, "application/octet-stream")
        val from = match.groupValues[1].toLong()
        if (bytes.isEmpty() || from >= bytes.size) return Reply(200, ByteArray(0), "application/octet-stream")
        val to = minOf(match.groupValues[2].toLongOrNull() ?: (bytes.size - 1L), bytes.size - 1L)
        return Reply(206, bytes.copyOfRange(from.toInt(), to.toInt() + 1), "application/octet-stream",
            listOf("Content-Range" to "bytes $from-$to/${bytes.size}"))
    }

    private fun delete(id: String): Reply {
        val index = index()
        if (index.remove(id) == null) return notFound(id)
        // Deleting a folder deletes what it holds.
        val children = index.entrySet().filter { entry -> entry.value.asJsonObject.getAsJsonArray("parents")?.any { it.asString == id } == true }.map { it.key }
        for (child in children) index.remove(child)
        for (gone in children + id) File(blobs, gone).delete()
        writeJson(indexFile, index)
        return Reply(204, type = null)
    }

    private fun permission(fileId: String, body: ByteArray): Reply {
        val index = index()
        val file = index.getAsJsonObject(fileId) ?: return notFound(fileId)
        val permission = metadata(body)
        permission.addProperty("id", if (permission.get("type")?.asString == "anyone") "anyoneWithLink" else UUID.randomUUID().toString())
        permission.addProperty("kind", "drive#permission")
        val permissions = file.getAsJsonArray("permissions") ?: JsonArray().also { file.add("permissions", it) }
        permissions.add(permission)
        writeJson(indexFile, index)
        return json(200, permission)
    }

    // ---- resumable upload ----

    private fun startUpload(url: GenericUrl, body: ByteArray): Reply {
        val type = url.getFirst("uploadType")?.toString()
        if (type != "resumable") return error(400, "Only resumable uploads are served here, not $type")
        uploads.mkdirs()
        val sessionId = UUID.randomUUID().toString().replace("-", "")
        File(uploads, "$sessionId.json").writeBytes(if (body.isEmpty()) "{}".toByteArray() else body)
        File(uploads, "$sessionId.part").writeBytes(ByteArray(0))
        val location = "https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&upload_id=$sessionId"
        return Reply(200, type = null, headers = listOf("Location" to location))
    }

    private fun uploadChunk(sessionId: String, headers: Map<String, String>, body: ByteArray): Reply {
        val meta = File(uploads, "$sessionId.json")
        val part = File(uploads, "$sessionId.part")
        if (!meta.isFile || !part.isFile) return error(404, "No upload session $sessionId")
        val range = headers["content-range"]
        val total = range?.substringAfter('/', "")?.toLongOrNull()
        val start = range?.let { Regex("bytes (\\d+)-").find(it)?.groupValues?.get(1)?.toLong() }
        if (start == null || start == part.length()) part.appendBytes(body)
        val received = part.length()
        if (total == null || received < total) {
            // More chunks to come: report what has arrived.
            val rangeHeader = if (received > 0) listOf("Range" to "bytes=0-${received - 1}") else emptyList()
            if (total != null) return Reply(308, type = null, headers = rangeHeader)
        }
        val file = store(metadata(meta.readBytes()), part)
        meta.delete()
        return json(200, file)
    }

    // ---- batch ----

    private fun batch(contentType: String?, body: ByteArray): Reply {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return error(400, "A batch must be multipart/mixed with a boundary")
        val text = String(body, Charsets.ISO_8859_1)
        val answer = StringBuilder()
        val replyBoundary = "batch_" + UUID.randomUUID().toString().replace("-", "")
        var n = 0
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val inner = part.substringAfter("\r\n\r\n", "").ifEmpty { part.substringAfter("\n\n", "") }
            val head = inner.substringBefore("\r\n\r\n")
            val lines = head.split("\r\n")
            val requestLine = lines.first().split(" ")
            if (requestLine.size < 2) continue
            val innerHeaders = lines.drop(1).filter { ':' in it }
                .associate { it.substringBefore(':').trim().lowercase(Locale.ROOT) to it.substringAfter(':').trim() }
            val innerBody = inner.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val decoded = if (innerHeaders["content-encoding"] == "gzip") GZIPInputStream(ByteArrayInputStream(innerBody)).readBytes() else innerBody
            val reply = serve(requestLine[0], GenericUrl(requestLine[1]), innerHeaders, decoded)
            n++
            answer.append("--").append(replyBoundary).append("\r\n")
                .append("Content-Type: application/http\r\n")
                .append("Content-ID: <response-").append(n).append(">\r\n\r\n")
                .append("HTTP/1.1 ").append(reply.status).append(' ').append(reply.reasonPhrase).append("\r\n")
            reply.type?.let { answer.append("Content-Type: ").append(it).append("\r\n") }
            reply.headers.forEach { (name, value) -> answer.append(name).append(": ").append(value).append("\r\n") }
            answer.append("Content-Length: ").append(reply.body.size).append("\r\n\r\n")
                .append(String(reply.body, Charsets.ISO_8859_1)).append("\r\n")
        }
        answer.append("--").append(replyBoundary).append("--\r\n")
        return Reply(200, answer.toString().toByteArray(Charsets.ISO_8859_1), "multipart/mixed; boundary=$replyBoundary")
    }

    // ---- helpers ----

    private fun created(file: JsonObject) = json(200, file)

    private fun notFound(id: String) = error(404, "File not found: $id.")

    private fun json(status: Int, value: JsonElement) = Reply(status, value.toString().toByteArray(Charsets.UTF_8))

    private fun error(status: Int, message: String): Reply {
        val error = JsonObject()
        error.addProperty("code", status)
        error.addProperty("message", message)
        return json(status, JsonObject().apply { add("error", error) })
    }

    private fun readJson(file: File): JsonObject =
        if (file.isFile) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()

    private fun writeJson(file: File, value: JsonObject) {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(value.toString())
        if (!tmp.renameTo(file)) file.writeText(value.toString())
    }

    private fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private companion object {
        const val JSON = "application/json; charset=UTF-8"
        val REASONS = mapOf(200 to "OK", 204 to "No Content", 206 to "Partial Content", 308 to "Resume Incomplete",
            400 to "Bad Request", 403 to "Forbidden", 404 to "Not Found", 405 to "Method Not Allowed")
    }
}
