package unnamed

/**
 * 文件状态数据类
 * 
 * 包含文件列表、当前文件、加载状态等
 */
data class FileState(
    // 文件列表
    val fileList: List<FileInfo> = emptyList(),
    
    // 选中的文件
    val selectedFile: FileInfo? = null,
    
    // 当前加载的文件
    val currentLoadedFile: FileInfo? = null,
    
    // 文件列表显示
    val showFileList: Boolean = false,
    
    // 删除确认对话框
    val showDeleteConfirmDialog: Boolean = false,
    val fileToDelete: FileInfo? = null,
    
    // 文件加载状态
    val isFileLoading: Boolean = false,
    val fileLoadingMessage: String = "",
    val fileLoadTrigger: Long = 0L,
    
    // 错误信息
    val error: String? = null,
    
    // 待确认的元数据
    val pendingMetadata: AppMetadata? = null,
    
    // 重命名状态
    val isRenaming: Boolean = false,
    val renamingFile: FileInfo? = null
)
