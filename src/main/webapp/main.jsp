<%@ page contentType="text/html; charset=UTF-8" import="com.velteza.framework.utils.permission,logon.LogonUtility" %>
<% permission perm = (permission) session.getAttribute("PermMgr"); %>
<html>
<head><title>Main</title></head>
<body>
<p>User: <%= perm.getRealname() %>, organisation: <%= perm.getOrgname() %></p>
<% if (request.getAttribute(LogonUtility.MESSAGE_KEY) != null) { %>
<p>Your password was last changed <%= request.getAttribute(LogonUtility.MESSAGE_KEY) %> days ago: please change it.</p>
<% } %>
<p>Function permissions: <%= perm.getBizfuncs() %></p>
<p>Data permission roles: <%= perm.getBizDataPerms().keySet() %></p>
</body>
</html>
