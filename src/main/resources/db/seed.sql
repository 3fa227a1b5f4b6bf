-- Seed rows the program needs to run.

-- base data types and values, system parameters. Data codes are unique over all types
-- (other tables join base data on DATA_CODE). Re-running is harmless (INSERT IGNORE).
INSERT IGNORE INTO BASE_BASEDATA_TYPE (TYPE_ID, TYPE_CODE, TYPE_NAME, PARENT_ID, ORDER_NUM) VALUES
('BDT01', 'A0104', '性别', '-2', 1),
('BDT02', 'DUTY_LEVEL', '职务级别', '-2', 2),
('BDT03', 'A0141', '政治面貌', '-2', 3),
('BDT04', 'A0801', '学历', '-2', 4),
('BDT05', 'YEAR', '年度', '-2', 5),
('BDT06', 'TIME_UNIT', '时间单位', '-2', 6),
('BDT07', 'MBTP', '课程模板图片', '-2', 7),
('BDT08', 'kjbzpj', '课程标准评价项', '-2', 8),
('BDT09', 'zjrbzpj', '主讲人标准评价项', '-2', 9),
('BDT10', 'RESOURCE_TYPE', '资源类型', '-2', 10),
('BDT11', 'RESOURCE_TYPE_EXT', '资源文件扩展名', '-2', 11),
('BDT12', 'FILEMIMETYPE', '文件MIME类型', '-2', 12);

INSERT IGNORE INTO BASE_BASEDATA (DATA_ID, DATA_CODE, DATA_NAME, ACTIVE_STATE, ORDER_NUM, TYPE_ID) VALUES
('BD_XB01', 'XB01', '男', 1, 1, 'BDT01'),
('BD_XB02', 'XB02', '女', 1, 2, 'BDT01'),
('BD_DL01', 'DL01', '正局', 1, 1, 'BDT02'),
('BD_DL02', 'DL02', '副局', 1, 2, 'BDT02'),
('BD_DL03', 'DL03', '正处', 1, 3, 'BDT02'),
('BD_DL04', 'DL04', '副处', 1, 4, 'BDT02'),
('BD_DL05', 'DL05', '正科', 1, 5, 'BDT02'),
('BD_DL06', 'DL06', '副科', 1, 6, 'BDT02'),
('BD_DL07', 'DL07', '科员', 1, 7, 'BDT02'),
('BD_ZZMM01', 'ZZMM01', '中共党员', 1, 1, 'BDT03'),
('BD_ZZMM02', 'ZZMM02', '共青团员', 1, 2, 'BDT03'),
('BD_ZZMM03', 'ZZMM03', '民主党派', 1, 3, 'BDT03'),
('BD_ZZMM04', 'ZZMM04', '群众', 1, 4, 'BDT03'),
('BD_XL01', 'XL01', '研究生', 1, 1, 'BDT04'),
('BD_XL02', 'XL02', '大学本科', 1, 2, 'BDT04'),
('BD_XL03', 'XL03', '大学专科', 1, 3, 'BDT04'),
('BD_XL04', 'XL04', '中专及以下', 1, 4, 'BDT04'),
('BD_2024', '2024', '2024', 1, 1, 'BDT05'),
('BD_2025', '2025', '2025', 1, 2, 'BDT05'),
('BD_2026', '2026', '2026', 1, 3, 'BDT05'),
('BD_2027', '2027', '2027', 1, 4, 'BDT05'),
('BD_2028', '2028', '2028', 1, 5, 'BDT05'),
('BD_year', 'year', '年', 1, 1, 'BDT06'),
('BD_month', 'month', '月', 1, 2, 'BDT06'),
('BD_day', 'day', '日', 1, 3, 'BDT06'),
('BD_MBTP01', 'MBTP01', '/portal/images/courseTemplate/01.jpg', 1, 1, 'BDT07'),
('BD_MBTP02', 'MBTP02', '/portal/images/courseTemplate/02.jpg', 1, 2, 'BDT07'),
('BD_MBTP03', 'MBTP03', '/portal/images/courseTemplate/03.jpg', 1, 3, 'BDT07'),
('BD_MBTP04', 'MBTP04', '/portal/images/courseTemplate/04.jpg', 1, 4, 'BDT07'),
('BD_KJPJ01', 'KJPJ01', '内容实用', 1, 1, 'BDT08'),
('BD_KJPJ02', 'KJPJ02', '结构清晰', 1, 2, 'BDT08'),
('BD_KJPJ03', 'KJPJ03', '制作精良', 1, 3, 'BDT08'),
('BD_ZJRPJ01', 'ZJRPJ01', '专业水平', 1, 1, 'BDT09'),
('BD_ZJRPJ02', 'ZJRPJ02', '表达能力', 1, 2, 'BDT09'),
('BD_ZJRPJ03', 'ZJRPJ03', '授课效果', 1, 3, 'BDT09'),
('BD_GT001', 'GT001', '文本', 1, 1, 'BDT10'),
('BD_GT002', 'GT002', '图片', 1, 2, 'BDT10'),
('BD_GT003', 'GT003', '音频', 1, 3, 'BDT10'),
('BD_GT004', 'GT004', '视频', 1, 4, 'BDT10'),
('BD_GT005', 'GT005', '动画', 1, 5, 'BDT10'),
('BD_GT006', 'GT006', '课件包', 1, 6, 'BDT10'),
('BD_GT007', 'GT007', '文档', 1, 7, 'BDT10'),
('BD_GT001_Ext', 'GT001_Ext', '*.txt;*.htm;*.html', 1, 1, 'BDT11'),
('BD_GT002_Ext', 'GT002_Ext', '*.jpg;*.jpeg;*.png;*.gif;*.bmp', 1, 2, 'BDT11'),
('BD_GT003_Ext', 'GT003_Ext', '*.mp3;*.wav;*.wma', 1, 3, 'BDT11'),
('BD_GT004_Ext', 'GT004_Ext', '*.mp4;*.flv;*.wmv;*.avi', 1, 4, 'BDT11'),
('BD_GT005_Ext', 'GT005_Ext', '*.swf', 1, 5, 'BDT11'),
('BD_GT006_Ext', 'GT006_Ext', '*.zip', 1, 6, 'BDT11'),
('BD_GT007_Ext', 'GT007_Ext', '*.pdf;*.doc;*.docx;*.xls;*.xlsx;*.ppt;*.pptx;*.txt', 1, 7, 'BDT11'),
('BD_GF200', 'GF200', 'application/octet-stream', 1, 1, 'BDT12'),
('BD_GF201', 'GF201', 'application/pdf', 1, 2, 'BDT12'),
('BD_GF202', 'GF202', 'application/msword', 1, 3, 'BDT12'),
('BD_GF203', 'GF203', 'application/vnd.openxmlformats-officedocument.wordprocessingml.document', 1, 4, 'BDT12'),
('BD_GF204', 'GF204', 'application/vnd.ms-excel', 1, 5, 'BDT12'),
('BD_GF205', 'GF205', 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet', 1, 6, 'BDT12'),
('BD_GF206', 'GF206', 'application/vnd.ms-powerpoint', 1, 7, 'BDT12'),
('BD_GF207', 'GF207', 'application/vnd.openxmlformats-officedocument.presentationml.presentation', 1, 8, 'BDT12'),
('BD_GF208', 'GF208', 'text/plain', 1, 9, 'BDT12'),
('BD_GF209', 'GF209', 'text/html', 1, 10, 'BDT12'),
('BD_GF210', 'GF210', 'image/jpeg', 1, 11, 'BDT12'),
('BD_GF211', 'GF211', 'image/png', 1, 12, 'BDT12'),
('BD_GF212', 'GF212', 'image/gif', 1, 13, 'BDT12'),
('BD_GF213', 'GF213', 'audio/mpeg', 1, 14, 'BDT12'),
('BD_GF214', 'GF214', 'video/mp4', 1, 15, 'BDT12'),
('BD_GF215', 'GF215', 'video/x-flv', 1, 16, 'BDT12'),
('BD_GF216', 'GF216', 'application/x-shockwave-flash', 1, 17, 'BDT12'),
('BD_GF217', 'GF217', 'application/zip', 1, 18, 'BDT12');

-- The lecturer contributor type; ratings, course ranks and the course web service look it up by its code CR810.
INSERT IGNORE INTO OL_CONTRIBUTOR_TYPE (CONTRIBUTOR_TYPE_ID, CONTRIBUTOR_TYPE_NAME, CONTRIBUTOR_TYPE_CODE, SORT) VALUES
('CT01', '主讲人', 'CR810', 1);

-- Ports: 8080 this program, 8090 CAS, 8091 training, 8092 ntschool, 8093 exam, 8094 UUM,
-- 8095 unity console, 8096 courseware server (courseware handler and document preview web
-- services, course and media files, AICC HACP front end, SCORM player), 2121 FTP.
INSERT IGNORE INTO BASE_SYSTEM_PARAMETER (PARA_CODE, PARA_VALUE) VALUES
('SysPara_OL_URL', 'http://localhost:8080'),
('SysPara_Mobile_IMG_URL', 'http://localhost:8080/module/attachment/downloadimage.do?attachmentID='),
('SysPara_Training_Webservice_URL', 'http://localhost:8091'),
('SysPara_Ntschool_Webservice_URL', 'http://localhost:8092'),
('SysPara_ExamApplicationUrl', 'http://localhost:8093'),
('SysPara_UumApplicationUrl', 'http://localhost:8094'),
('SysPara_Unityconsole_Webservice_URL', 'http://localhost:8095'),
('SysPara_CourseURL', 'http://localhost:8096'),
('SysPara_MediaURL', 'http://localhost:8096'),
('SysPara_PreViewCourseWareURL', 'http://localhost:8096'),
('SysPara_OperateCourseWareURL', 'http://localhost:8096'),
('SysPara_CourseRelayURL', 'http://localhost:8096/aicc/hacp'),
('SysPara_Scorm_Play_Url', 'http://localhost:8096/scorm/player'),
('SysPara_MediaFtpServerConfigHost', 'localhost'),
('SysPara_MediaFtpServerConfigPort', '2121'),
('SysPara_MediaFtpServerConfigUsername', 'ftpuser'),
('SysPara_MediaFtpServerConfigPassword', 'ftpuser'),
('SysPara_CourseFtpServerConfigHost', 'localhost'),
('SysPara_CourseFtpServerConfigPort', '2121'),
('SysPara_CourseFtpServerConfigUsername', 'ftpuser'),
('SysPara_CourseFtpServerConfigPassword', 'ftpuser'),
('SysPara_Ws_Username', 'wsuser'),
('SysPara_Ws_Password', 'wspassword'),
('SysPara_Syscode', '01001'),
('SysPara_Course_Auto_Pass', '1'),
('SysPara_Course_Allow_Comment', '1'),
('SysPara_Is_Debug', 'N'),
('SysPara_Duty_Level', 'DUTY_LEVEL');

-- Departments: root 1, scope department 2 below it, the administrator's department 3 below 2.
INSERT IGNORE INTO BASE_DEPARTMENT (DEPID, DEPNAME, DEPT_CODE, ACTIVE_STATE, TREEPATH, PARENT_ID, ORDER_NUM) VALUES
  ('1', '北京市', '01001', 1, '/1/', '-1', 1),
  ('2', '市委组织部', '0100101', 1, '/1/2/', '1', 1),
  ('3', '信息中心', '010010101', 1, '/1/2/3/', '2', 1);

-- The administrator (login id admin, with which the CAS sign-in stand-in signs him in).
INSERT IGNORE INTO BASE_USER (USERID, LOGIN_ID, PASSWORD, USER_NAME, ACTIVE_STATE, EXAM_STATE, STUDY_STATE, VIEW_STATE, ORDER_NUM) VALUES
  ('1', 'admin', 'admin', '系统管理员', 1, 1, 1, 1, 1);

INSERT IGNORE INTO BASE_DEPARTMENT_USER (DEPUSER_ID, USERID, DEPID, OLD_DEPTID, ACTIVE_STATE, ORDER_NUM) VALUES
  ('1', '1', '3', NULL, 1, 1);

INSERT IGNORE INTO BASE_ROLE (ROLE_ID, ROLE_CODE, ROLE_NAME, ACTIVE_STATE) VALUES
  ('1', 'admin', '系统管理员', 1);


-- Two top menus with their pages.
INSERT IGNORE INTO BASE_RESOURCE (RESOURCE_ID, RESOURCE_CODE, RESOURCE_NAME, URL, ICON_CLS, PARENT_ID, IS_MENU, IS_CONTAIN_LEAPNODE, ORDER_NUM, ACTIVE_STATE) VALUES
  ('R01', 'course_manage', '课程管理', NULL, NULL, '-1', 1, 1, 1, 1),
  ('R0101', 'course_category', '课程分类', '/module/coursecategory/findList.do', NULL, 'R01', 1, 2, 1, 1),
  ('R0102', 'course', '课程', '/module/course/findList.do', NULL, 'R01', 1, 2, 2, 1),
  ('R0103', 'courseware', '课件', '/module/courseware/findList.do', NULL, 'R01', 1, 2, 3, 1),
  ('R0104', 'course_group', '课程组', '/module/coursegroup/findList.do', NULL, 'R01', 1, 2, 4, 1),
  ('R02', 'study_manage', '学习管理', NULL, NULL, '-1', 1, 1, 2, 1),
  ('R0201', 'ol_target', '学习目标', '/module/oltarger/findList.do', NULL, 'R02', 1, 2, 1, 1);

INSERT IGNORE INTO BASE_ROLE_RESOURCE (ROLE_RESOURCE_ID, ROLE_ID, RESOURCE_ID, ACTIVE_STATE) VALUES
  ('RR01', '1', 'R01', 1),
  ('RR0101', '1', 'R0101', 1),
  ('RR0102', '1', 'R0102', 1),
  ('RR0103', '1', 'R0103', 1),
  ('RR0104', '1', 'R0104', 1),
  ('RR02', '1', 'R02', 1),
  ('RR0201', '1', 'R0201', 1);

-- Hidden root of the course category tree; top-level categories have PARENT_ID '-2'.
INSERT IGNORE INTO OL_CATEGORY (ID, PARENT_ID, NAME, CODE, TYPE, TREEPATH, ORDER_NUM, CREATE_DATE, SYSTEM_CODE, ACTIVE_STATE)
VALUES ('-2', '-1', '课程分类', 'ROOT', NULL, '/-2/', 0, NOW(), NULL, 1);

-- Category trees of the seeded platform 01001 (SysPara_Syscode), looked up by these codes: the course tree, the
-- mobile course tree, the micro-course tree and the mobile recommendations.
INSERT IGNORE INTO OL_CATEGORY (ID, PARENT_ID, NAME, CODE, TYPE, TREEPATH, ORDER_NUM, CREATE_DATE, SYSTEM_CODE, ACTIVE_STATE) VALUES
  ('COURSETREE_01001', '-2', '课程', 'COURSETREE_01001', NULL, '/-2/COURSETREE_01001/', 0, NOW(), '01001', 1),
  ('MOBILECOURSETREE_01001', '-2', '移动课程', 'MOBILECOURSETREE_01001', NULL, '/-2/MOBILECOURSETREE_01001/', 1, NOW(), '01001', 1),
  ('MINICOURSETREE_01001', '-2', '微课', 'MINICOURSETREE_01001', NULL, '/-2/MINICOURSETREE_01001/', 2, NOW(), '01001', 1),
  ('MOBILECOURSETJ_01001', '-2', '移动推荐', 'MOBILECOURSETJ_01001', NULL, '/-2/MOBILECOURSETJ_01001/', 3, NOW(), '01001', 1);
