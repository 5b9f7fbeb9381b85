// Stand-in for the app's backend server: the app and lib API on this machine (JDK HttpServer + Gson), media work by Debian's ffmpeg and tesseract.
package com.brirarel.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** A failed answer: {"code": code, "msg": message, "data": null}. */
class Fail(msg: String, val code: Int = 1) : Exception(msg)

/** One request: its query, JSON body and multipart parts. */
class Req(val ex: HttpExchange, val body: ByteArray) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val text get() = String(body, Charsets.UTF_8)
    val json: Map<*, *> by lazy { runCatching { Gson().fromJson(text, Map::class.java) }.getOrNull() ?: emptyMap<String, Any>() }
    val token: String get() = ex.requestHeaders.getFirst("token") ?: ""

    /** A body or query value as text (whole numbers without ".0"). */
    fun str(key: String): String = when (val v = json[key] ?: query[key]) {
        null -> ""
        is Double -> if (v % 1 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun int(key: String): Int? = str(key).toDoubleOrNull()?.toInt()

    /** The uploaded file parts: field name to (file name, bytes). */
    fun parts(): Map<String, Pair<String, ByteArray>> {
        val boundary = (ex.requestHeaders.getFirst("Content-Type") ?: "").substringAfter("boundary=", "").substringBefore(';').trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val latin = String(body, Charsets.ISO_8859_1)
        return latin.split("--$boundary").drop(1).filter { !it.startsWith("--") && "\r\n\r\n" in it }.associate { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            name to (String(file.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) to
                chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}

/**
 * The backend the app talks to. Start with [start] (port of the `watermark.host` setting by default), stop with [stop].
 * All state is in memory; uploads and results are files under [dataDir], served at /files/<name>; [mediaDir] is served
 * at /media/<name>. It never marks anything paid: only test code does, through [markOrderPaid] or [setUserPaid].
 */
class AppServer(
    val dataDir: File = Files.createTempDirectory("watermark-server").toFile(),
    val mediaDir: File = File(System.getProperty("watermark.media") ?: File(dataDir, "media").path),
) {
    class User(val userId: String, var phone: String?, var name: String, var avatar: String? = null, var role: Int = 0, var vipExpireTime: Long = 0)
    class Order(val id: Long, val userId: String, val goodsId: Long, val goodsName: String, val payType: String, val totalFee: String,
                val source: String, val createTime: Long, var payTime: Long = 0, var invoiceStatus: Int = 1, var invoice: Map<*, *>? = null)
    class ParseLog(val id: Long, val owner: String, val name: String, val fileType: Int, val content: String, val createTime: Long, val urlType: String, val image: String?)
    class CopyRecord(val id: Long, val owner: String, val recordType: Int, val content: String, val params: String, val time: Long)
    class Goods(val id: Long, val name: String, val price: Double, val originPrice: String, val role: Int, val days: Int, val checked: Boolean)

    val filesDir = File(dataDir, "files")
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    var port = 0
        private set
    private var seq = 1000L

    val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val phoneCodes = HashMap<String, String>()
    val orders = mutableListOf<Order>()
    val parseLogs = mutableListOf<ParseLog>()
    val copyRecords = mutableListOf<CopyRecord>()
    private val copyTasks = HashMap<Long, Map<String, Any?>>()
    private val audioTasks = HashMap<Long, Map<String, Any?>>()
    private val aiTasks = HashMap<Long, Map<String, Any?>>()
    /** Stored image reports and feedback (each a map of what was sent, plus the user id). */
    val reports = mutableListOf<Map<String, Any?>>()
    val feedbacks = mutableListOf<Map<String, Any?>>()
    /** The version the update check answers; the app's own is 1 ("1.0"). */
    private var version: Map<String, Any?> = mapOf("versionCode" to 1, "versionName" to "1.0", "content" to "", "url" to "")

    private val goods = listOf(
        Goods(1, "月度会员", 28.0, "38", 1, 31, false),
        Goods(2, "年度会员", 98.0, "298", 2, 366, true),
        Goods(3, "终生会员", 198.0, "598", 3, 36500, false),
    )
    private val roleNames = mapOf(0 to "非会员", 1 to "月度会员", 2 to "年度会员", 3 to "终生会员")

    private val routes: Map<String, (Req) -> Any?> = mapOf(
        // lib service
        "GET /api/config" to ::config,
        "POST /api/user/guest" to { _ -> login(newUser(null)) },
        "GET /api/user/info" to { r -> userInfo(need(r)) },
        "POST /api/user/code" to ::sendCode,
        "POST /api/user/login" to ::phoneLogin,
        "POST /api/user/logout" to { r -> tokens.remove(r.token); null },
        "POST /api/user/close" to ::closeAccount,
        "POST /api/user/update" to ::updateUser,
        "GET /api/goods" to { r -> goods.map { mapOf("id" to it.id, "name" to it.name, "price" to it.price, "showPrice" to fee(it.price),
            "originPrice" to it.originPrice, "tipsUrl" to if (it.checked) url(r, "static/tips.png") else null, "checked" to it.checked) } },
        "POST /api/order/create" to ::createOrder,
        "GET /api/app/version" to { _ -> version },
        "POST /api/stat" to { _ -> null },
        "POST /api/image/report" to { r -> reports += r.json.mapKeys { it.key.toString() } + ("userId" to user(r)?.userId); null },
        "POST /api/upload" to ::upload,
        // app service
        "POST /api/video" to ::parseLink,
        "GET /api/analysis/log" to { r -> page(r, parseLogs.filter { it.owner == owner(r) && it.fileType == r.int("fileType") }.map {
            mapOf("id" to it.id, "name" to it.name, "fileType" to it.fileType, "content" to it.content, "createTime" to it.createTime,
                "urlType" to it.urlType, "image" to it.image) }) },
        "DELETE /api/analysis/log" to { r -> ids(r).let { ids -> parseLogs.removeAll { it.owner == owner(r) && it.id in ids } }; null },
        "POST /api/prohibit/words" to { r -> r.str("content").let { addRecord(r, 3, it, r.text); checkWords(it) } },
        "POST /api/prohibit/ai" to ::aiRewrite,
        "GET /api/prohibit/ai/status" to { r -> aiTasks[r.int("id")?.toLong()] ?: throw Fail("任务不存在") },
        "GET /api/copy/writing/require" to { _ -> copyDemos },
        "GET /api/copy/writing/v2/require" to { _ -> copyRequires },
        "GET /api/copy/writing/platform" to { _ -> copyPlatforms.mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n) } },
        "GET /api/copy/writing/type" to { _ -> copyTypes.mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n) } },
        "POST /api/copy/writing/create" to ::createCopy,
        "POST /api/copy/writing/recreate" to ::recreateCopy,
        "GET /api/copy/writing/status" to { r -> copyTasks[r.int("dataId")?.toLong()] ?: throw Fail("任务不存在") },
        "POST /api/audio/analysis" to ::audioToText,
        "GET /api/audio/analysis" to { r -> audioTasks[r.int("dataId")?.toLong()] ?: throw Fail("任务不存在") },
        "GET /api/record" to { r -> page(r, copyRecords.filter { it.owner == owner(r) && it.recordType == r.int("recordType") }.map {
            mapOf("id" to it.id, "content" to it.content, "recordTime" to SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(it.time * 1000)),
                "params" to it.params, "type" to it.recordType) }) },
        "DELETE /api/record" to { r -> ids(r).let { ids -> copyRecords.removeAll { it.owner == owner(r) && it.id in ids } }; null },
        "GET /api/image/scene" to { r -> scenes.map { mapOf("id" to it.id, "name" to it.name, "image" to url(r, "static/scene_${it.id}.png"),
            "status" to 1, "label" to "", "describe" to it.describe, "useNum" to it.useNum) } },
        "POST /api/image" to ::processImage,
        "POST /api/baidu/ocr" to ::ocr,
        "GET /api/order" to { r -> need(r).let { u -> orders.filter { it.userId == u.userId && it.payTime > 0 }.reversed().map {
            mapOf("id" to it.id, "outTradeNo" to "WM${it.id}", "payTime" to date(it.payTime), "goodsName" to it.goodsName,
                "totalFee" to it.totalFee, "invoiceStatus" to it.invoiceStatus) } } },
        "GET /api/order/newly" to { _ -> orders.filter { it.payTime > 0 }.sortedByDescending { it.payTime }.take(10).map { o ->
            val u = users[o.userId]
            mapOf("avatar" to (u?.avatar ?: ""), "info" to "<font color='#FF6A3D'>${u?.name?.take(1) ?: "用"}**</font> ${ago(o.payTime)}开通了${o.goodsName}") } },
        "POST /api/order/invoice" to ::openInvoice,
        "POST /api/feedback" to { r -> feedbacks += mapOf("userId" to user(r)?.userId, "imageUrl" to r.query["imageUrl"], "content" to r.str("content")); null },
    )
    /** Routes that run ffmpeg or tesseract: they run outside the state lock. */
    private val slowRoutes = setOf("POST /api/video", "POST /api/image", "POST /api/baidu/ocr", "POST /api/audio/analysis")

    init {
        filesDir.mkdirs(); mediaDir.mkdirs(); File(dataDir, "static").mkdirs()
        (listOf("banner1" to Color(0x33, 0x99, 0xFF), "tips" to Color(0xFF, 0x6A, 0x3D), "avatar" to Color(0x7F, 0xA7, 0xD9)) + scenes.map { "scene_${it.id}" to Color(0x66, 0xAA + it.id % 4 * 20, 0x88) })
            .forEach { (name, color) -> ImageIO.write(BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB).apply {
                for (x in 0 until 120) for (y in 0 until 60) setRGB(x, y, color.rgb) }, "png", File(dataDir, "static/$name.png")) }
    }

    /** Starts listening on [port] (default: the port of the `watermark.host` setting) at that setting's host. */
    fun start(port: Int = URI(hostSetting()).port.takeIf { it > 0 } ?: 80): AppServer {
        val http = HttpServer.create(InetSocketAddress(URI(hostSetting()).host, port), 0)
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { it.printStackTrace() }; ex.close() }
        http.start()
        this.port = http.address.port
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    // ---- test-only controls: nothing in the server calls these ----

    /** The last sign-in code sent to [phone] (the code is also printed, as no SMS is sent). */
    fun phoneCode(phone: String): String? = synchronized(lock) { phoneCodes[phone] }

    /** Marks the order paid, as a pay callback would, and gives its user the goods' membership. */
    fun markOrderPaid(orderId: Long) = synchronized(lock) {
        val order = orders.first { it.id == orderId }
        order.payTime = now()
        val g = goods.first { it.id == order.goodsId }
        setUserPaid(order.userId, g.role, g.days)
    }

    /** Makes the user a member of [role] (1 month, 2 year, 3 lifetime) for [days] days. */
    fun setUserPaid(userId: String, role: Int = 2, days: Int = 366) = synchronized(lock) {
        users.getValue(userId).let { it.role = role; it.vipExpireTime = maxOf(it.vipExpireTime, now()) + days * 86400L }
    }

    /** Makes the update check answer this version. */
    fun setLatestVersion(versionCode: Int, versionName: String, content: String = "", url: String = "") {
        version = mapOf("versionCode" to versionCode, "versionName" to versionName, "content" to content, "url" to url)
    }

    /** Adds a record of [owner] as a finished copy job leaves one; returns its id. */
    fun addCopyRecord(owner: String, recordType: Int, content: String, params: String): Long = synchronized(lock) {
        nextId().also { copyRecords += CopyRecord(it, owner, recordType, content, params, now()) }
    }

    // ---- dispatch ----

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val method = ex.requestMethod
        if (method == "GET" || method == "HEAD") {
            val raw = ex.requestURI.rawPath.split('/')
            val dir = when (raw.getOrNull(1)) {
                "files" -> filesDir
                "media" -> mediaDir
                "static" -> File(dataDir, "static")
                "h5" -> return servePage(ex, path.removePrefix("/h5/").removeSuffix(".html"))
                else -> null
            }
            if (dir != null) return serveFile(ex, fileIn(dir, raw.drop(2).joinToString("/")))
        }
        val key = "$method $path"
        val route = routes[key]
        val req = Req(ex, ex.requestBody.readBytes())
        val answer = try {
            if (route == null) throw Fail("接口不存在: $key", 404)
            val data = if (key in slowRoutes) route(req) else synchronized(lock) { route(req) }
            // Answers without a payload still carry one: the app's success callbacks take a non-null value.
            mapOf("code" to 0, "msg" to "success", "data" to (data ?: true))
        } catch (e: Fail) {
            println("[server] $key -> ${e.code} ${e.message}")
            mapOf("code" to e.code, "msg" to e.message, "data" to null)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to 500, "msg" to "服务器错误: ${e.message}", "data" to null)
        }
        send(ex, if (route == null) 404 else 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") return ex.sendResponseHeaders(status, -1)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.write(bytes)
    }

    private fun serveFile(ex: HttpExchange, file: File?) {
        if (file == null) return send(ex, 404, "text/plain", "not found".toByteArray())
        val type = when (file.extension.lowercase()) {
            "mp4", "m4v" -> "video/mp4"; "mov" -> "video/quicktime"; "webm" -> "video/webm"; "mp3" -> "audio/mpeg"
            "m4a" -> "audio/mp4"; "wav" -> "audio/wav"; "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"
            "gif" -> "image/gif"; "webp" -> "image/webp"; "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }
        send(ex, 200, type, if (ex.requestMethod == "HEAD") ByteArray(0) else file.readBytes())
    }

    /** The agreement and service pages the config links to, as plain HTML. */
    private fun servePage(ex: HttpExchange, name: String) {
        val (title, text) = mapOf(
            "user" to ("用户协议" to "使用本应用即表示您同意遵守本用户协议。"),
            "privacy" to ("隐私政策" to "我们仅在提供服务所需的范围内处理您的手机号、上传的文件与使用记录。"),
            "vip" to ("会员付费协议" to "会员权益自支付成功起生效，到期后需重新开通。"),
            "service" to ("在线客服" to "如有问题，请在应用内的意见反馈中留言，我们会尽快回复。"),
        )[name] ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3><p>$text</p></body></html>"
        send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
    }

    // ---- helpers ----

    private fun now() = System.currentTimeMillis() / 1000
    private fun nextId() = synchronized(lock) { ++seq }
    private fun fee(v: Double) = String.format(Locale.US, "%.2f", v)
    private fun date(sec: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(sec * 1000))
    private fun ago(sec: Long) = (now() - sec).let { if (it < 60) "刚刚" else if (it < 3600) "${it / 60}分钟前" else if (it < 86400) "${it / 3600}小时前" else "${it / 86400}天前" }
    private fun base(r: Req) = "http://${r.ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/"
    private fun url(r: Req, path: String) = base(r) + path
    private fun fileUrl(r: Req, f: File) = url(r, (if (f.parentFile == mediaDir) "media/" else "files/") + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20"))
    private fun user(r: Req) = tokens[r.token]?.let { users[it] }
    private fun need(r: Req) = user(r) ?: throw Fail("请先登录", 401)
    private fun owner(r: Req) = synchronized(lock) { user(r)?.userId ?: "" }
    private fun ids(r: Req) = r.str("ids").split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()

    private fun page(r: Req, list: List<Map<String, Any?>>): Map<String, Any?> {
        val page = maxOf(1, r.int("page") ?: 1)
        val size = r.int("size")?.takeIf { it > 0 } ?: 10
        return mapOf("items" to list.sortedByDescending { it["id"] as Long }.drop((page - 1) * size).take(size), "page" to page, "size" to size, "total" to list.size)
    }

    private fun addRecord(r: Req, type: Int, content: String, params: String) = synchronized(lock) {
        copyRecords += CopyRecord(nextId(), owner(r), type, content, params, now())
    }

    private fun fileIn(dir: File, name: String): File? {
        val n = URLDecoder.decode(name, "UTF-8")
        return File(dir, n).takeIf { n.isNotEmpty() && '/' !in n && ".." !in n && it.isFile }
    }

    /** The file a URL names when it points at this server's /files/ or /media/, else null. */
    private fun localFile(r: Req, link: String): File? {
        val u = runCatching { URI(link.trim()) }.getOrNull() ?: return null
        val host = r.ex.requestHeaders.getFirst("Host")?.substringBefore(':')
        if (u.host !in setOf("127.0.0.1", "localhost", URI(hostSetting()).host, host) || (if (u.port < 0) 80 else u.port) != port) return null
        val path = u.rawPath ?: return null
        return when {
            path.startsWith("/files/") -> fileIn(filesDir, path.removePrefix("/files/"))
            path.startsWith("/media/") -> fileIn(mediaDir, path.removePrefix("/media/"))
            else -> null
        }
    }

    /** Runs a tool (ffmpeg, ffprobe, tesseract) and returns its output; a failure answers [Fail]. */
    private fun tool(vararg cmd: String, merge: Boolean = true): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(merge).apply { if (!merge) redirectError(ProcessBuilder.Redirect.DISCARD) }.start()
        val out = p.inputStream.bufferedReader().readText()
        if (!p.waitFor(120, TimeUnit.SECONDS)) p.destroyForcibly().waitFor()
        if (p.exitValue() != 0) throw Fail("${cmd[0]} 处理失败: ${out.lines().lastOrNull { it.isNotBlank() } ?: ""}")
        return out
    }

    // ---- lib service ----

    private fun config(r: Req) = mapOf(
        "client.open.screen.enable" to true,
        "client.video.deal.range" to "支持解析本机服务器上的视频、图片、音频链接",
        "client.guide.user.enable" to true,
        "client.guide.enable" to true,
        "client.home.banner" to listOf(mapOf("image" to url(r, "static/banner1.png"), "url" to "")),
        "client.app.agreement" to listOf("user", "privacy", "vip").zip(listOf("用户协议", "隐私政策", "会员付费协议"))
            .map { (k, n) -> mapOf("name" to n, "url" to url(r, "h5/$k.html")) },
        "client.pay.enable" to true,
        "client.pay.channel" to listOf("weixin", "alipay"),
        "client.alipay.discount.price" to 2.0,
        "client.pay.default.type" to "weixin",
        "client.wx.service" to mapOf("cropid" to "ww0000000000000000", "url" to url(r, "h5/service.html")),
    )

    private fun newUser(phone: String?): User {
        val id = nextId().toString()
        return User(id, phone, if (phone == null) "游客$id" else phoneName(phone)).also { users[id] = it }
    }

    private fun phoneName(phone: String) = "用户${phone.takeLast(4)}"

    private fun login(u: User) = UUID.randomUUID().toString().replace("-", "").let { tokens[it] = u.userId; mapOf("token" to it, "userInfo" to userInfo(u)) }

    private fun userInfo(u: User): Map<String, Any?> {
        val role = if (u.vipExpireTime > now()) u.role else 0
        return mapOf("userId" to u.userId, "realUserId" to u.userId, "avatar" to (u.avatar ?: "http://${URI(hostSetting()).host}:$port/static/avatar.png"), "name" to u.name, "guest" to (u.phone == null),
            "role" to role, "vipExpireTime" to u.vipExpireTime, "vipName" to roleNames[role], "style" to "", "purpose" to 0, "adId" to "",
            "adSource" to "", "gender" to 0, "age" to null, "trouble" to null, "inviteCode" to "WM${u.userId}")
    }

    private fun sendCode(r: Req): Any? {
        val phone = r.str("phone")
        if (!phone.matches(Regex("1\\d{10}"))) throw Fail("请输入正确的手机号")
        val code = (1000..9999).random().toString()
        phoneCodes[phone] = code
        println("[server] 验证码 $phone: $code")
        return null
    }

    private fun phoneLogin(r: Req): Any {
        val phone = r.str("phone")
        if (phoneCodes[phone] == null || phoneCodes[phone] != r.str("code")) throw Fail("验证码错误")
        phoneCodes.remove(phone)
        // A new phone takes over the guest account of the request's token, with its history and orders.
        return login(users.values.firstOrNull { it.phone == phone }
            ?: user(r)?.takeIf { it.phone == null }?.also { it.phone = phone; it.name = phoneName(phone) } ?: newUser(phone))
    }

    private fun closeAccount(r: Req): Any? {
        val u = need(r)
        users.remove(u.userId)
        tokens.values.removeAll { it == u.userId }
        parseLogs.removeAll { it.owner == u.userId }
        copyRecords.removeAll { it.owner == u.userId }
        return null
    }

    private fun updateUser(r: Req): Any {
        val u = need(r)
        r.json["name"]?.toString()?.let { if (it.isBlank()) throw Fail("昵称不能为空") else u.name = it.trim() }
        r.json["avatar"]?.toString()?.let { u.avatar = it }
        return userInfo(u)
    }

    private fun createOrder(r: Req): Any {
        val u = need(r)
        val g = goods.firstOrNull { it.id == r.str("goodsId").toLongOrNull() } ?: throw Fail("商品不存在")
        val payType = r.str("payType")
        if (payType !in listOf("weixin", "alipay")) throw Fail("不支持的支付方式")
        val total = if (payType == "alipay") g.price - 2.0 else g.price
        val order = Order(nextId(), u.userId, g.id, g.name, payType, fee(total), r.str("source"), now())
        orders += order
        return gson.toJson(mapOf("orderId" to order.id, "outTradeNo" to "WM${order.id}", "payType" to payType, "totalFee" to order.totalFee, "goodsName" to g.name))
    }

    private fun upload(r: Req): String {
        val (name, bytes) = r.parts()["file"] ?: throw Fail("没有上传文件")
        val file = File(filesDir, "${nextId()}_" + name.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").takeLast(60).ifEmpty { "upload" })
        file.writeBytes(bytes)
        return fileUrl(r, file)
    }

    // ---- app service ----

    private val videoExt = setOf("mp4", "mov", "m4v", "webm", "mkv", "avi", "flv", "3gp")
    private val imageExt = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
    private val audioExt = setOf("mp3", "m4a", "aac", "wav", "ogg", "flac")

    /** Parses the media a shared text links to on this server: video, images, audio (mp3 by ffmpeg), cover and caption. */
    private fun parseLink(r: Req): Any {
        val text = r.str("link")
        val link = Regex("https?://[^\\s\\u4e00-\\u9fa5，。！？、；：“”‘’（）【】《》]+").find(text)?.value ?: throw Fail("未找到链接")
        val file = localFile(r, link) ?: throw Fail("解析失败，暂不支持该链接")
        val ext = file.extension.lowercase()
        val caption = text.replace(link, " ").replace(Regex("\\s+"), " ").trim().ifEmpty { file.nameWithoutExtension }
        var cover = ""
        val videos = mutableListOf<String>()
        val images = mutableListOf<String>()
        val voices = mutableListOf<String>()
        when (ext) {
            in videoExt -> {
                videos += link
                val jpg = File(filesDir, "${file.nameWithoutExtension}_cover.jpg")
                if (!jpg.isFile) tool("ffmpeg", "-y", "-v", "error", "-i", file.path, "-frames:v", "1", jpg.path)
                cover = fileUrl(r, jpg)
                val mp3 = File(filesDir, "${file.nameWithoutExtension}_audio.mp3")
                if (mp3.isFile || runCatching { tool("ffmpeg", "-y", "-v", "error", "-i", file.path, "-vn", "-c:a", "libmp3lame", "-q:a", "4", mp3.path) }.isSuccess) voices += fileUrl(r, mp3)
            }
            in imageExt -> { images += link; cover = link }
            in audioExt -> voices += link
            else -> throw Fail("解析失败，不支持的文件类型")
        }
        synchronized(lock) {
            val owner = owner(r)
            val time = now()
            videos.forEach { parseLogs += ParseLog(nextId(), owner, file.name, 1, it, time, "", cover) }
            voices.forEach { parseLogs += ParseLog(nextId(), owner, "${file.nameWithoutExtension}.mp3", 2, it, time, "", null) }
            images.forEach { parseLogs += ParseLog(nextId(), owner, file.name, 3, it, time, "", null) }
            parseLogs += ParseLog(nextId(), owner, file.name, 4, caption, time, "", null)
        }
        return mapOf("cover" to cover, "originalLink" to link, "videoUrls" to videos, "imageUrls" to images, "voiceUrls" to voices,
            "content" to caption, "musicName" to file.nameWithoutExtension, "urlType" to "")
    }

    private fun aiRewrite(r: Req): Any {
        val text = r.str("originalContent")
        if (text.isBlank()) throw Fail("文案内容不能为空")
        val revised = checkWords(text).filter { it["id"] == 0 }.joinToString("") { it["content"].toString() }.trim()
        val id = nextId()
        aiTasks[id] = if (revised.isEmpty()) mapOf("id" to id, "status" to 3, "reason" to "文案全部为违禁词，无法改写", "revisedContent" to "")
        else mapOf("id" to id, "status" to 1, "reason" to "", "revisedContent" to revised)
        return mapOf("id" to id, "status" to 0, "reason" to "", "revisedContent" to "")
    }

    /** Stores a done (status 1) or failed (status 2, message in reason) task, and the record when done. */
    private fun task(r: Req, tasks: HashMap<Long, Map<String, Any?>>, recordType: Int, result: String?, error: String): Long {
        val id = nextId()
        tasks[id] = mapOf("id" to id, "answer" to (result ?: ""), "status" to if (result == null) 2 else 1,
            "reason" to if (result == null) error else "", "result" to (result ?: ""))
        if (result != null) addRecord(r, recordType, result, r.text)
        return id
    }

    private fun createCopy(r: Req): Long {
        val theme = r.str("theme")
        val text = if (theme.isBlank()) null else writeCopy(theme, r.str("require"), r.str("typeName"), r.int("wordsNum") ?: 200, r.str("platformName"), r.str("originalContent"))
        return task(r, copyTasks, 1, text, "请输入创作主题")
    }

    private fun recreateCopy(r: Req): Long {
        val original = r.str("aiContent").ifBlank { r.str("originalContent") }
        val text = if (original.isBlank()) null else rewriteCopy(original, r.str("theme"), r.str("require"), r.str("platformName"), r.str("supplementaryContent"))
        return task(r, copyTasks, 2, text, "原文案不能为空")
    }

    /** Speech to text stand-in: answers the audio's duration (ffprobe), as no served package recognises speech. */
    private fun audioToText(r: Req): Long {
        val file = localFile(r, r.str("fileUrl"))
        val seconds = file?.let { f -> runCatching { tool("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.path).trim().toDouble() }.getOrNull() }
        val text = seconds?.let { "【语音转文字】音频《${file.name}》时长 ${String.format(Locale.US, "%.1f", it)} 秒（${r.str("format").ifEmpty { file.extension }}）。本机未提供语音识别，未能转出具体文字内容。" }
        return synchronized(lock) { task(r, audioTasks, r.int("recordType") ?: 5, text, "音频文件无法读取") }
    }

    private fun ocr(r: Req): String {
        val url = r.str("images")
        val file = localFile(r, url) ?: throw Fail("图片地址无效")
        val text = tool("tesseract", file.path, "stdout", "-l", "chi_sim+eng", merge = false).lines().map {
            it.trim().replace(Regex("(?<=[\\u4e00-\\u9fa5，。！？、])\\s+(?=[\\u4e00-\\u9fa5，。！？、])"), "")
        }.filter { it.isNotEmpty() }.joinToString("\n")
        if (text.isEmpty()) throw Fail("未识别到文字")
        addRecord(r, 6, text, gson.toJson(mapOf("images" to url)))
        return text
    }

    private fun processImage(r: Req): String {
        val src = localFile(r, r.str("image")) ?: throw Fail("图片地址无效")
        val type = r.int("imageType") ?: 0
        val filter = scenes.firstOrNull { it.id == type }?.filter ?: type
        val out = File(filesDir, "${nextId()}_result.png")
        if (filter == 1) {
            val mask = localFile(r, r.str("mask")) ?: throw Fail("请先选择要去除水印的区域")
            val size = tool("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0:s=x", src.path).trim()
            val bw = File(filesDir, "${out.nameWithoutExtension}_mask.png")
            tool("ffmpeg", "-y", "-v", "error", "-i", mask.path, "-vf", "scale=${size.replace('x', ':')},format=gray,lut=y='if(gt(val,127),255,0)'", "-frames:v", "1", bw.path)
            tool("ffmpeg", "-y", "-v", "error", "-i", src.path, "-vf", "removelogo=${bw.path}", "-frames:v", "1", out.path)
        } else {
            val vf = imageFilters[filter] ?: throw Fail("不支持的处理类型")
            tool("ffmpeg", "-y", "-v", "error", "-i", src.path, "-vf", vf, "-frames:v", "1", out.path)
        }
        return fileUrl(r, out)
    }

    private fun openInvoice(r: Req): Any? {
        val u = need(r)
        val order = orders.firstOrNull { it.id == r.str("orderId").toLongOrNull() && it.userId == u.userId && it.payTime > 0 } ?: throw Fail("订单不存在")
        if (order.invoiceStatus != 1) throw Fail("该订单已申请开票")
        if (r.str("titleName").isBlank()) throw Fail("请填写发票抬头")
        if (r.int("invoiceHeader") == 2 && r.str("taxNumber").isBlank()) throw Fail("请填写税号")
        order.invoice = r.json
        order.invoiceStatus = 2
        return null
    }

    companion object {
        /** The server address setting the app reads too (HostManager). */
        fun hostSetting(): String = System.getProperty("watermark.host") ?: "http://127.0.0.1:8090/"

        /** Starts the server on the port of `watermark.host`; an optional argument names the media dir served at /media/. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer(mediaDir = File(args.getOrNull(0) ?: System.getProperty("watermark.media") ?: "target/server-media")).start()
            println("[server] listening at http://${URI(hostSetting()).host}:${server.port}/ (data ${server.dataDir}, media ${server.mediaDir.absolutePath})")
        }
    }
}
