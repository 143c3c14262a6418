package unnamed

/** One month of the file list: its label ("3月", "2023年3月"), its newest time and its files. */
data class MonthGroup(val label: String, val latest: Long, val files: List<FileInfo>)
