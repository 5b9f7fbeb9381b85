// Stand-in for the app's backend server: its fixed data (banned-word list, scenes, copywriting options) and plain text writers.
package com.brirarel.server

/** Banned words by category: 1 抖音敏感词, 2 直播间敏感词, 3 广告法违禁词, 4 美妆保健违禁词. */
internal val bannedWords: Map<String, Int> = mapOf(
    1 to listOf("加微信", "加V", "私信我", "点击链接", "免费领", "薅羊毛", "躺赚", "二维码"),
    2 to listOf("全网最低价", "最低价", "秒杀", "清仓", "拍一发二", "好评返现", "刷单", "倒闭"),
    3 to listOf("全网最好", "第一品牌", "国家级", "最佳", "最好", "顶级", "独一无二", "史无前例", "万能", "绝对", "100%"),
    4 to listOf("祛斑", "美白", "抗衰老", "根治", "包治百病", "速效", "无副作用", "排毒", "药用"),
).flatMap { (id, words) -> words.map { it to id } }.toMap()

/** The text cut into ordered segments {id, content}: id 0 plain text, 1-4 a banned word of that category. */
internal fun checkWords(text: String): List<Map<String, Any>> {
    val out = mutableListOf<Map<String, Any>>()
    val plain = StringBuilder()
    var i = 0
    while (i < text.length) {
        val hit = bannedWords.keys.filter { text.startsWith(it, i, ignoreCase = true) }.maxByOrNull { it.length }
        if (hit == null) {
            plain.append(text[i++])
            continue
        }
        if (plain.isNotEmpty()) out += mapOf("id" to 0, "content" to plain.toString()).also { plain.clear() }
        out += mapOf("id" to bannedWords.getValue(hit), "content" to text.substring(i, i + hit.length))
        i += hit.length
    }
    if (plain.isNotEmpty()) out += mapOf("id" to 0, "content" to plain.toString())
    return out
}

/** An image repair scene: [filter] is the /api/image type (2-5) it runs. */
internal class Scene(val id: Int, val name: String, val useNum: String, val describe: String, val filter: Int)

internal val scenes = listOf(
    Scene(101, "老照片修复", "12.8", "去除老照片的噪点与划痕", 4),
    Scene(102, "风景增强", "8.6", "让风景照色彩更鲜艳", 2),
    Scene(103, "雾天照片", "5.3", "去除照片中的雾气", 3),
    Scene(104, "黑白上色", "9.1", "为黑白照片上色", 5),
)

/** ffmpeg filters of the image types 2 colour enhance, 3 dehaze, 4 denoise, 5 colourise. */
internal val imageFilters = mapOf(
    2 to "eq=saturation=1.6:contrast=1.08",
    3 to "eq=contrast=1.35:brightness=-0.06:saturation=1.25,unsharp=5:5:0.8",
    4 to "nlmeans=s=6:p=3:r=7",
    5 to "format=gray,format=rgb24,colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
)

internal val copyPlatforms = listOf("抖音", "快手", "小红书", "视频号", "微博", "公众号")
internal val copyTypes = listOf("种草文案", "产品介绍", "探店文案", "口播文案", "节日祝福")
internal val copyRequires = listOf("口语化", "幽默风趣", "有感染力", "突出卖点", "结尾引导互动", "加入表情")
internal val copyDemos = listOf("语气轻松，像和朋友聊天", "开头三秒抓住注意力", "突出产品的价格优势", "结尾引导点赞收藏")

/** A plain copy for the request: a title, the brief, then sentences on the theme up to the word count. */
internal fun writeCopy(theme: String, require: String, type: String, words: Int, platform: String, original: String): String {
    val t = theme.trim()
    val lines = mutableListOf(
        "说到$t，很多人觉得它离自己很远，其实它就在我们身边。",
        "先说结论：$t，值得你花一分钟认真了解。",
        "为什么这么说？因为$t 解决的正是每个人都会遇到的问题。",
        "用过的人都知道，细节才是$t 最打动人的地方。",
        "如果你也在关注$t，不妨先收藏，慢慢看。",
        "你对$t 有什么看法？欢迎在评论区聊聊。",
    )
    val sb = StringBuilder("【${type.ifEmpty { "文案" }}】$t\n")
    if (platform.isNotEmpty() || require.isNotEmpty()) {
        sb.append("写给${platform.ifEmpty { "各平台" }}的朋友").append(if (require.isEmpty()) "。" else "，${require.replace(",", "、")}。")
    }
    original.split('。', '！', '？', '\n').firstOrNull { it.isNotBlank() }?.let { sb.append("上一版说“${it.trim()}”，这一版换个角度。") }
    var i = 0
    do sb.append(lines[i++ % lines.size]) while (sb.length < words && i < 200)
    return sb.toString()
}

private val rewordings = listOf("我们" to "咱们", "非常" to "特别", "可以" to "能够", "因为" to "由于", "但是" to "不过", "所以" to "因此", "很多" to "不少")

/** A plain second creation: the text reworded sentence by sentence, with theme, brief and supplement. */
internal fun rewriteCopy(original: String, theme: String, require: String, platform: String, supplement: String): String {
    var body = original.trim()
    rewordings.forEach { (from, to) -> body = body.replace(from, to) }
    val sentences = body.split(Regex("(?<=[。！？!?\\n])")).map { it.trim() }.filter { it.isNotEmpty() }
    val sb = StringBuilder()
    if (theme.isNotBlank() && theme.trim() != original.trim()) sb.append("【${theme.trim()}】\n")
    sentences.forEach { sb.append(it) }
    if (supplement.isNotBlank()) sb.append("\n补充：").append(supplement.trim())
    if (require.isNotBlank() || platform.isNotBlank()) {
        sb.append("\n（按${platform.ifEmpty { "通用" }}平台").append(if (require.isEmpty()) "" else "、${require.replace(",", "、")}").append("的要求改写）")
    }
    return sb.toString()
}
