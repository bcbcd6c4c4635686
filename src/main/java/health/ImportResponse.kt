package health

/** The site's answer to an import: its body (cut to 2000 characters) and HTTP status code. */
class ImportResponse(val body: String, val code: Int)
